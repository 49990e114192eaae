/*
 * Biometry kinds for analytics; toString gives the lowercase name, such as fingerprint.
 */
package com.orange.omnis.lockscreen.analytics

/**
 * Represents type of biometry
 */
enum class AnalyticsBiometryType {
    FINGERPRINT,
    FACE_ID;

    override fun toString(): String {
        return this.name.lowercase()
    }
}
