/*
 * Keeps one optional Credentials object for biometric login in SharedPreferences, reading and
 * writing it through BasePreferences with the Credentials class passed for conversion.
 */
package com.orange.omnis.library.authentication.ui.credentials

import android.content.SharedPreferences
import com.orange.omnis.domain.BasePreferences
import com.orange.omnis.domain.user.Credentials

class CredentialsAuthenticationPreferences(preferences: SharedPreferences) :
    BasePreferences(preferences) {
    companion object {
        private const val PREF_PREFIX = "credentials_authentication"
        /**
         * Changing this key means credentials saved under the old key are no longer found.
         */
        private const val PREF_BIOMETRIC_CREDENTIALS = "${PREF_PREFIX}_biometric_credentials"
    }

    var biometricCredentials: Credentials?
        get() = readPreference(PREF_BIOMETRIC_CREDENTIALS, Credentials::class.java)
        set(value) {
            writePreference(PREF_BIOMETRIC_CREDENTIALS, value, Credentials::class.java)
        }
}
