package com.orange.omnis.library.authentication.domain

import androidx.lifecycle.LiveData

import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType

/**
 * Service able to login / logout and give the current login state
 */
interface AuthenticationService {

    /**
     * Login service
     * @param onComplete called with an error if the login failed.
     */
    fun loginWithAuthConfig(
        authenticationWayConfig: AuthenticationWayConfig,
        analyticsAuthenticationType: AnalyticsAuthenticationType,
        onComplete: (maybeError: OmnisError?) -> Unit = {}
    )

    /**
     * error may be null; onComplete defaults to a no-op, so callers can skip it.
     */
    fun logout(error: OmnisError?, onComplete: () -> Unit = {})
    /**
     * logout() with no arguments resolves here, since the other overload needs an error, and
     * forwards null as that error.
     */
    fun logout(onComplete: () -> Unit = {}) = logout(null, onComplete)

    /**
     * Tells if the application is authenticated or not
     */
    val loginState: LiveData<LoginState>

    /**
     * Current auth way used to get the token
     */
    val currentAuthenticationConfig: AuthenticationWayConfig?
    /**
     * Initial authentication config
     */
    val initialAuthenticationConfig: AuthenticationWayConfig?

    /**
     * Tells if a logout was done on the session.
     */
    val isLogoutDoneOnSession: Boolean

    /**
     * Analytics authentication type of the current authentication
     */
    val currentAnalyticsAuthenticationType: AnalyticsAuthenticationType

    fun finalizeAuthentication()

}
