/*
 * Abstract report of which biometric kinds the device supports; subclasses set both flags, and the
 * base derives overall support and an analytics label from them.
 */
package com.orange.omnis.lockscreen.managers

import com.orange.omnis.lockscreen.analytics.AnalyticsBiometryType

abstract class BiometryProvider {
    abstract var isFingerprintBiometrySupported: Boolean
    abstract var isFaceBiometrySupported: Boolean

    fun isBiometrySupported(): Boolean {
        return isFingerprintBiometrySupported || isFaceBiometrySupported
    }

    /**
     * Fingerprint is checked first, so a device with both flags true reports FINGERPRINT; with
     * neither flag set the result is null.
     */
    fun getAnalyticsBiometryType(): AnalyticsBiometryType? = when {
        isFingerprintBiometrySupported -> AnalyticsBiometryType.FINGERPRINT
        isFaceBiometrySupported -> AnalyticsBiometryType.FACE_ID
        else -> null
    }
}
