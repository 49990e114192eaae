/*
 * Keeps the credentials login form state as LiveData, derives whether the login and password are
 * acceptable, and runs a login through the authentication service with either the typed
 * credentials or the stored biometric ones. Each attempt logs an analytics start event, then a
 * success or error event once the service answers, and failures become one of three credentials
 * error types in loginError. Finalization of the service needs two independent signals: a
 * successful service callback and setAuthenticationFinished from the UI. Whichever of the two
 * arrives second triggers it.
 */
package com.orange.omnis.library.authentication.ui.credentials

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.orange.omnis.config.CredentialsAuthenticationConfig
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.getAnalyticsErrorCode
import com.orange.omnis.domain.extension.and
import com.orange.omnis.domain.extension.not
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.Credentials
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.auth.AuthenticationError
import com.orange.omnis.library.analytics.auth.AuthenticationStart
import com.orange.omnis.library.analytics.auth.AuthenticationSuccess
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.ui.extension.getAnalyticsNetwork

import android.util.Patterns

class CredentialsAuthenticationViewModel(
    val authenticationWay: CredentialsAuthenticationWay,
    private val authenticationService: AuthenticationService?,
    private val omnisConfiguration: OmnisConfiguration,
    private val credentialAuthenticationPreferences: CredentialsAuthenticationPreferences,
    private val networkManager: NetworkManager,
    private val analyticsLogger: AnalyticsLogger?
) : ViewModel() {

    /**
     * Holds null after a successful attempt. After a failure it holds the unauthorized,
     * locked-account or unknown credentials error, depending on the service error.
     */
    private val _loginError = MutableLiveData<OmnisError?>()
    val loginError: LiveData<OmnisError?> = _loginError

    private val _isBiometricAuthentication = MutableLiveData<Boolean>().apply { value = false }
    val isBiometricAuthentication: LiveData<Boolean> = _isBiometricAuthentication

    /**
     * Starts as an empty string. When the biometric flag turns true, the field is filled with the
     * stored biometric e-mail, or an empty string if none is stored.
     */
    val login = MediatorLiveData<String>().apply {
        value = ""
        addSource(isBiometricAuthentication) { isBiometric ->
            if (isBiometric) updateValue(credentialAuthenticationPreferences.biometricCredentials?.email.orEmpty())
        }
    }
    // A login is valid when it is an e-mail address or matches the configured country MSISDN pattern
    val isLoginValid = login.map {
        // The pattern is read and compiled again on every login change, so a changed configuration
        // applies from the next edit. Without a pattern, only the e-mail format can make a login
        // valid.
        val msisdnPattern = omnisConfiguration.countryMsisdnPatternMutable?.countryCodePattern
        val msisdnCountryCodeMatcher = msisdnPattern?.let { Regex(msisdnPattern) }
        // A blank login such as "" or "   " is rejected before either format check runs.
        it?.isNotBlank().orFalse() &&
            (Patterns.EMAIL_ADDRESS.matcher(it).matches() || msisdnCountryCodeMatcher?.matches(it!!) == true)
    }

    val password = MutableLiveData<String>().apply { value = "" }
    /**
     * Any non-whitespace character makes the password valid. No length or format rule is applied.
     */
    val isPasswordValid = password.map { it?.isNotBlank().orFalse() }

    private val _hasHadPasswordFocus = MutableLiveData<Boolean>().apply { value = false }
    // Display error only if user has focused on the password input first AND the current login is not valid
    val displayLoginError = _hasHadPasswordFocus and !isLoginValid

    /**
     * The service flag is rewritten by every service callback, so a failed retry sets it back to
     * false. Neither flag is reset after finalizing.
     */
    private var authenticationFinishedByService = false
    private var authenticationFinishedByUi = false

    fun setAuthenticationFinished() {
        authenticationFinishedByUi = true
        finalizeAuthentication()
    }

    /**
     * Example: the service succeeds first, so the call does nothing. A later
     * setAuthenticationFinished makes both flags true and finalizes.
     */
    private fun finalizeAuthentication() {
        if (authenticationFinishedByService && authenticationFinishedByUi) {
            authenticationService?.finalizeAuthentication()
        }
    }

    private fun logAuthenticationStartEvent() {
        analyticsLogger?.logEvent(AuthenticationStart(
            network = networkManager.getAnalyticsNetwork(),
            authenticationType = AnalyticsAuthenticationType.CREDENTIALS
        ))
    }

    /**
     * OmnisError.UserNotEligible is shown as a locked account. Any other error kind falls back to
     * the unknown error.
     */
    private fun onAuthenticationResult(error: OmnisError?) {
        if (error != null) {
            when (error) {
                is OmnisError.UnauthorizedUser -> _loginError.updateValue(CredentialsAuthenticationUnauthorizedError())
                is OmnisError.UserNotEligible -> _loginError.updateValue(CredentialsAuthenticationLockedAccountError())
                else -> _loginError.updateValue(CredentialsAuthenticationUnknownError())
            }

            analyticsLogger?.logEvent(
                AuthenticationError(
                    network = networkManager.getAnalyticsNetwork(),
                    authenticationType = AnalyticsAuthenticationType.CREDENTIALS,
                    errorCode = error.getAnalyticsErrorCode()
                )
            )
        } else {
            _loginError.updateValue(null)

            analyticsLogger?.logEvent(
                AuthenticationSuccess(
                    network = networkManager.getAnalyticsNetwork(),
                    authenticationType = AnalyticsAuthenticationType.CREDENTIALS
                )
            )
        }
    }

    /**
     * Copies the current form values into the way's shared config object before the call. That
     * object therefore keeps the last typed credentials after the attempt.
     */
    fun authenticate() {
        logAuthenticationStartEvent()

        authenticationWay.authenticationWayConfig.login = login.value
        authenticationWay.authenticationWayConfig.password = password.value
        authenticationService?.loginWithAuthConfig(
            authenticationWay.authenticationWayConfig,
            AnalyticsAuthenticationType.CREDENTIALS
        ) { error ->
            onAuthenticationResult(error)
            // Only a null error marks the service side as finished.
            authenticationFinishedByService = (error == null)
            finalizeAuthentication()
        }
    }

    fun authenticateWithBiometricCredentials() {
        logAuthenticationStartEvent()

        // Uses a fresh config, so the shared way config and the typed form values are left
        // untouched by biometric logins.
        val biometricCredentialsAuthenticationConfig = CredentialsAuthenticationConfig()
        biometricCredentialsAuthenticationConfig.login = credentialAuthenticationPreferences.biometricCredentials?.email
        biometricCredentialsAuthenticationConfig.password = credentialAuthenticationPreferences.biometricCredentials?.password
        authenticationService?.loginWithAuthConfig(
            biometricCredentialsAuthenticationConfig,
            AnalyticsAuthenticationType.CREDENTIALS
        ) { error ->
            onAuthenticationResult(error)
            authenticationFinishedByService = (error == null)
            finalizeAuthentication()
        }
    }

    fun hasBiometricCredentials(): Boolean {
        // Only the stored e-mail is checked, not the stored password.
        return credentialAuthenticationPreferences.biometricCredentials?.email != null
    }

    fun initializeBiometricAuthentication() {
        // Setting this flag makes the login mediator pick up the stored biometric e-mail.
        _isBiometricAuthentication.updateValue(true)
    }

    fun setPasswordFocus() {
        _hasHadPasswordFocus.updateValue(true)
    }

    fun updateBiometricCredentials() {
        // Saves the currently typed login and password as the biometric credentials. Nothing is
        // saved if either value is null.
        if (login.value != null && password.value != null) {
            credentialAuthenticationPreferences.biometricCredentials = Credentials(login.value!!, password.value!!)
        }
    }
}
