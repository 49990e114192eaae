/*
 * Runs login and logout against the authentication repository, stores the chosen config and
 * analytics type in preferences, and publishes progress through a LiveData login state. A login
 * checks the config, logs out first when switching away from an authenticated config, then moves
 * the state through Requesting and Authenticating. Callers must call finalizeAuthentication to
 * reach Authenticated. A failure either retries with the stored config, forces a logout, or
 * publishes AuthenticationFailed. A session flag records whether a logout or a failed login
 * happened, and it is cleared whenever the app leaves the foreground.
 */
package com.orange.omnis.library.authentication.domain

import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import logging.AppLog
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.CookieAuthenticationConfig
import com.orange.omnis.config.CredentialsAuthenticationConfig
import com.orange.omnis.config.FakeAuthenticationConfig
import com.orange.omnis.config.HackAuthenticationConfig
import com.orange.omnis.config.ImplicitAuthenticationConfig
import com.orange.omnis.config.WTAuthenticationConfig
import com.orange.omnis.domain.ApplicationLifecycleObserver
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType

class AuthenticationServiceImpl(
    private val userService: UserService,
    private val authenticationRepository: AuthenticationRepository,
    private val authenticationPreferences: AuthenticationPreferences,
    private val applicationLifecycleObserver: ApplicationLifecycleObserver,
    private val authenticationEventsListeners: List<AuthenticationEventsListener>
) : AuthenticationService {
    /**
     * A stored analytics type wins. When none is stored, the initial config decides: an initial
     * WTAuthenticationConfig gives SSO, and a null or unmatched initial config gives NONE.
     */
    override val currentAnalyticsAuthenticationType: AnalyticsAuthenticationType
        get() = authenticationPreferences.analyticsAuthenticationType
        // If the info is null, try to guess it using the initial authentication config
            ?: when (authenticationPreferences.initialAuthenticationWayConfig) {
                is HackAuthenticationConfig, is ImplicitAuthenticationConfig -> AnalyticsAuthenticationType.IMPLICIT
                is WTAuthenticationConfig -> AnalyticsAuthenticationType.SSO
                is CookieAuthenticationConfig -> AnalyticsAuthenticationType.MOBILE_CONNECT
                is CredentialsAuthenticationConfig -> AnalyticsAuthenticationType.CREDENTIALS
                else -> AnalyticsAuthenticationType.NONE
            }

    override val currentAuthenticationConfig: AuthenticationWayConfig? get() =
        authenticationPreferences.authenticationWayConfig

    override val initialAuthenticationConfig: AuthenticationWayConfig? get() =
        authenticationPreferences.initialAuthenticationWayConfig

    private val _loginState = MutableLiveData<LoginState>()
    override val loginState: LiveData<LoginState> = _loginState

    /**
     * Set true after a finished logout or a failed login, and false after a successful login or
     * when the app goes to the background.
     */
    private var _isLogoutDoneOnSession = false

    private val appInForegroundObserver = AppInForegroundObserver()

    init {
        _loginState.updateValue(LoginState.NotAuthenticated())

        // observeForever must run on the main thread, so the registration is posted to the main
        // looper instead of running in whatever thread builds this service.
        Handler(Looper.getMainLooper()).post {
            applicationLifecycleObserver.isAppInForeground.asLiveData().observeForever(
                appInForegroundObserver
            )
        }
    }

    override val isLogoutDoneOnSession: Boolean get() = _isLogoutDoneOnSession

    override fun loginWithAuthConfig(
        authenticationWayConfig: AuthenticationWayConfig,
        analyticsAuthenticationType: AnalyticsAuthenticationType,
        onComplete: (OmnisError?) -> Unit
    ) {
        // Wraps the caller's callback so every outcome, including the invalid-config path, clears
        // preferences and sets the session flag before onComplete runs.
        val onAuthenticationComplete: (OmnisError?) -> Unit = { error: OmnisError? ->
            // Clean the preferences for this session if authentication has failed
            // and no authentication config were present before
            if (error != null && currentAuthenticationConfig == null) {
                // Clearing happens only when nothing was persisted, so a failed switch keeps the
                // initial config of an earlier working login.
                authenticationPreferences.initialAuthenticationWayConfig = null
                // Reset analytics info
                authenticationPreferences.analyticsAuthenticationType = AnalyticsAuthenticationType.NONE
            }
            // Fake authentication is disabled anytime the authentication type asked is not fake
            if (authenticationWayConfig !is FakeAuthenticationConfig) {
                // Any non-fake login turns fake mode off, on success or failure alike.
                userService.setFakeAuthenticationEnabled(false)
            }
            _isLogoutDoneOnSession = error != null
            onComplete(error)
        }

        if (authenticationWayConfig.isValid()) {
            // Moving to a different config while Authenticated logs out first, so the old
            // session's data and cookies are gone before the new request. Logging in again with
            // the same config, or before finalization, skips the logout.
            if (authenticationPreferences.authenticationWayConfig != authenticationWayConfig &&
                _loginState.value is LoginState.Authenticated
            ) {
                logout { launchAuthentication(authenticationWayConfig, analyticsAuthenticationType, onAuthenticationComplete) }
            } else {
                launchAuthentication(authenticationWayConfig, analyticsAuthenticationType, onAuthenticationComplete)
            }
        } else {
            // An invalid config never reaches the repository; it is reported as InvalidParameter
            // right away.
            val invalidParameterError = OmnisError.InvalidParameter()
            _loginState.updateValue(LoginState.AuthenticationFailed(authenticationWayConfig, invalidParameterError))
            onAuthenticationComplete(invalidParameterError)
        }
    }

    private fun launchAuthentication(
        authenticationWayConfig: AuthenticationWayConfig,
        analyticsAuthenticationType: AnalyticsAuthenticationType,
        onComplete: (OmnisError?) -> Unit
    ) {
        // Only the first config tried in a session becomes the initial one, until a failed first
        // login or a logout clears it.
        setInitialAuthenticationConfig(authenticationWayConfig)

        // Update the preference only if it has changed
        val shouldUpdateAuthWayInPreferences =
            authenticationWayConfig != authenticationPreferences.authenticationWayConfig

        _loginState.updateValue(LoginState.Requesting(authenticationWayConfig))
        authenticationRepository.loginWithAuthConfig(authenticationWayConfig) { omnisResult ->
            omnisResult.onSuccess { user ->
                if (shouldUpdateAuthWayInPreferences) {
                    authenticationPreferences.authenticationWayConfig = authenticationWayConfig
                }
                authenticationPreferences.analyticsAuthenticationType = analyticsAuthenticationType
                _loginState.updateValue(LoginState.Authenticating(authenticationWayConfig))

                // Completion is reported only after the user service has stored the user. The
                // state stays Authenticating until finalizeAuthentication is called.
                userService.updateLoggedUser(user) {
                    onComplete(null)
                }
            }

            omnisResult.onFailure {
                // A failure that carries no OmnisError becomes Unknown and falls through to the
                // generic branch.
                val omnisError = omnisResult.omnisErrorOrNull() ?: OmnisError.Unknown()

                when (omnisError) {
                    // Retry with the authentication config stored in the preferences
                    is WassupTranslatorUserError -> {
                        AppLog.logger.log("[WT Case] Request done")
                        // The retry goes back through loginWithAuthConfig with the stored config,
                        // so it gets its own validity check and possible logout. Because the
                        // already wrapped callback is passed in, it is wrapped a second time.
                        authenticationPreferences.authenticationWayConfig?.run {
                            AppLog.logger.log("[WT Case] Authentication launched with prefsAuthConfig=$this")
                            if (this is CookieAuthenticationConfig) {
                                // Only a placeholder is logged, never the cookie value.
                                AppLog.logger.log("[WT Case] Cookie = ***")
                            }
                            loginWithAuthConfig(
                                authenticationWayConfig = this,
                                analyticsAuthenticationType = analyticsAuthenticationType,
                                onComplete = onComplete
                            )
                        } ?: run {
                            AppLog.logger.log("[WT Case] Authentication not launched cause of prefsAuthConfig null")
                            // With no stored config there is nothing to retry, so the caller gets
                            // UnauthorizedUser and no new login state is published.
                            onComplete(OmnisError.UnauthorizedUser())
                        }
                    }
                    // In case we get an unauthorized error, force logout
                    is OmnisError.UnauthorizedUser -> {
                        // Tell the user he is unauthorized if implicit authentication failed
                        if (authenticationWayConfig.isImplicit) {
                            // An implicit login that is refused only reports the failure; the
                            // stored config and session data are kept.
                            _loginState.updateValue(
                                LoginState.AuthenticationFailed(
                                    authenticationWayConfig,
                                    omnisError
                                )
                            )
                            onComplete(omnisError)
                        } else {
                            // For other configs, an unauthorized answer wipes the session. The
                            // error is carried into the NotAuthenticated state that logout
                            // publishes.
                            logout(omnisError) {
                                onComplete(omnisError)
                            }
                        }
                    }
                    // Otherwise tell the user it failed
                    else -> {
                        _loginState.updateValue(
                            LoginState.AuthenticationFailed(
                                authenticationWayConfig,
                                omnisError
                            )
                        )
                        onComplete(omnisError)
                    }
                }
            }
        }
    }

    private fun setInitialAuthenticationConfig(authenticationWayConfig: AuthenticationWayConfig) {
        if (authenticationPreferences.initialAuthenticationWayConfig == null) {
            authenticationPreferences.initialAuthenticationWayConfig = authenticationWayConfig
        }
    }

    /**
     * Listeners hear about the logout at once. Everything else runs in a chain of callbacks:
     * repository reset, then preferences, then the user, then the state, then cookies, then the
     * flag, then onComplete.
     */
    override fun logout(error: OmnisError?, onComplete: () -> Unit) {
        authenticationEventsListeners.forEach { it.onLogoutProcessStarted() }

        // Remove authentication data
        authenticationRepository.reset {
            // Remove authentication config for this session only
            authenticationPreferences.initialAuthenticationWayConfig = null
            // Remove authentication config
            authenticationPreferences.authenticationWayConfig = null

            authenticationPreferences.analyticsAuthenticationType = AnalyticsAuthenticationType.NONE

            // Clearing the logged user comes before the state change, so observers of
            // NotAuthenticated never see a leftover user.
            userService.updateLoggedUser(null) {
                // Right before logout finishes, post an update to the LiveData to notify that the loginState has changed
                _loginState.updateValue(LoginState.NotAuthenticated(error))

                // May be null
                CookieManager.getInstance()?.run {
                    // WebView cookies are removed asynchronously, so onComplete waits for the
                    // removal callback.
                    removeAllCookies {
                        _isLogoutDoneOnSession = true
                        onComplete()
                    }
                } ?: run {
                    // When no CookieManager is available, the logout finishes at once with the
                    // same flag update.
                    _isLogoutDoneOnSession = true
                    onComplete()
                }
            }
        }
    }

    /**
     * Turns the current session into Authenticated using the persisted config. Nothing happens if
     * no config was persisted.
     */
    override fun finalizeAuthentication() {
        currentAuthenticationConfig?.run {
            _loginState.updateValue(LoginState.Authenticated(this))
        }
    }

    inner class AppInForegroundObserver : Observer<Boolean> {
        override fun onChanged(appInForeground: Boolean) {
            // Going to the background resets the flag, so the next foreground session starts with
            // false. Coming back to the foreground leaves it unchanged.
            if (!appInForeground) _isLogoutDoneOnSession = false
        }
    }
}
