/*
 * Holds the biometric login state for the settings screen by reading and writing the stored
 * credentials in CredentialsAuthenticationPreferences. Credentials are copied from the
 * authentication service's initial config when that config is a CredentialsAuthenticationConfig. A
 * non-null stored value means the feature is on, and null means it is off.
 */
package com.orange.omnis.library.authentication.ui.credentials.biometry

import androidx.lifecycle.ViewModel
import com.orange.omnis.config.CredentialsAuthenticationConfig
import com.orange.omnis.domain.user.Credentials
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.ui.credentials.CredentialsAuthenticationPreferences

/**
 * ViewModel of BiometricAuthenticationSettingsActivity
 */
internal class BiometricAuthenticationSettingsViewModel(
        private val credentialsAuthenticationPreferences: CredentialsAuthenticationPreferences,
        private val authenticationService: AuthenticationService?
) : ViewModel() {
    /**
     * User identifier (of the authentication website/app)
     */
    val userIdentifier: String? =
            (authenticationService?.initialAuthenticationConfig as? CredentialsAuthenticationConfig)?.login


    /**
     * @return true if biometric preference file contains biometric credentials
     */
    fun isBiometricAuthenticationActivated(): Boolean =
            credentialsAuthenticationPreferences.biometricCredentials != null


    /**
     * Clear biometric credentials
     */
    fun clearBiometricCredentials() {
        // After this, isBiometricAuthenticationActivated returns false, so the next switch-on
        // shows the prompt again.
        credentialsAuthenticationPreferences.biometricCredentials = null
    }


    /**
     * Store user credentials in biometric preference file
     */
    fun updateBiometricCredentials() {
        // as? gives null both when the service is absent and when the config is another type, and
        // in either case nothing is stored.
        val credentials =
                authenticationService?.initialAuthenticationConfig as? CredentialsAuthenticationConfig
        if (credentials != null) {
            val login = credentials.login
            val password = credentials.password
            // Both fields must be present; with only a login, the stored credentials are left as
            // they were.
            if (login != null && password != null) {
                credentialsAuthenticationPreferences.biometricCredentials =
                        Credentials(login, password)
            }
        }
    }
}
