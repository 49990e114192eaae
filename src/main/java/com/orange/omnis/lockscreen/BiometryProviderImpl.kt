package com.orange.omnis.lockscreen

import android.content.Context
import com.orange.omnis.lockscreen.extensions.isFingerprintBiometrySupported
import com.orange.omnis.lockscreen.managers.BiometryProvider

class BiometryProviderImpl(private val context: Context): BiometryProvider() {

    private var isFingerprintBiometrySupported: Boolean = false
    private var isFaceBiometrySupported: Boolean = false

    /**
     * This reads the device on every call, not the field set below.
     */
    override fun isFingerprintBiometrySupported(): Boolean = context.isFingerprintBiometrySupported()
    override fun isFaceBiometrySupported(): Boolean = isFaceBiometrySupported

    /**
     * The stored flag is not read by the getter above.
     */
    override fun setFingerprintBiometrySupported(isFingerprintBiometrySupported: Boolean) {
        this.isFingerprintBiometrySupported = isFingerprintBiometrySupported
    }

    override fun setFaceBiometrySupported(isFaceBiometrySupported: Boolean) {
        this.isFaceBiometrySupported = isFaceBiometrySupported
    }
}
