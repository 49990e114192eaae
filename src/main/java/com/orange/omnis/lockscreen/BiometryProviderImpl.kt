package com.orange.omnis.lockscreen

import android.content.Context
import com.orange.omnis.lockscreen.extensions.isFingerprintBiometrySupported
import com.orange.omnis.lockscreen.managers.BiometryProvider

class BiometryProviderImpl(private val context: Context): BiometryProvider() {

    /**
     * This reads the device on every call, not the field the setter stores.
     */
    override var isFingerprintBiometrySupported: Boolean = false
        get() = context.isFingerprintBiometrySupported()
    override var isFaceBiometrySupported: Boolean = false
}
