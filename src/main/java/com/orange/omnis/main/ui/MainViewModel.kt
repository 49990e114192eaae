/*
 * Drives the main screen's startup authentication and the flags the screen observes. On creation
 * it starts observing the login state, then either logs in again with the stored authentication
 * config or, when none is stored, starts the journey from the authentication configuration. That
 * journey is an implicit login, a login page for a single way or browser journey, or only an
 * analytics launch event. Login results return through a callback that clears or sets a failure
 * message resource id, then logs a path event and a main action event. Other LiveData combine
 * startup task success, tutorial reset, lockscreen onboarding and the logged user into booleans
 * for the screen.
 */
package com.orange.omnis.main.ui

import kotlinx.coroutines.flow.filterNotNull
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.AuthenticationConfiguration
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.BrowserAuthenticationConfig
import com.orange.omnis.config.BrowserAuthenticationJourneyType
import com.orange.omnis.config.ImplicitAuthenticationConfig
import com.orange.omnis.config.MobileConnectAuthenticationConfig
import com.orange.omnis.config.MultipleWaysAuthenticationJourneyType
import com.orange.omnis.config.SingleWayAuthenticationJourneyType
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.and
import com.orange.omnis.domain.extension.not
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.domain.getAnalyticsErrorCode
import com.orange.omnis.domain.startuptasks.StartupTaskProcessor
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.analytics.AnalyticsConnection
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.LaunchApp
import com.orange.omnis.library.analytics.auth.AuthenticationError
import com.orange.omnis.library.analytics.auth.AuthenticationStart
import com.orange.omnis.library.analytics.auth.AuthenticationSuccess
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.domain.LoginState
import com.orange.omnis.lockscreen.contract.LockscreenFeature
import com.orange.omnis.notifications.NotificationsService
import com.orange.omnis.tutorial.TutorialStep
import com.orange.omnis.ui.extension.getAnalyticsNetwork
import com.orange.omnis.universe.DashboardUniversesMonitor
import com.orange.omnis.universe.care.domain.CareService
import kotlinx.coroutines.launch

/**
 * careService, authenticationConfiguration, analyticsLogger and lockscreenFeature may be null.
 * Each use goes through a null check or a safe call, so when one is missing, its step is skipped.
 */
@InternalApi
class MainViewModel(
    private val authenticationService: AuthenticationService,
    private val userService: UserService,
    private val careService: CareService?,
    private val authenticationConfiguration: AuthenticationConfiguration?,
    private val dashboardUniversesMonitor: DashboardUniversesMonitor,
    private val networkManager: NetworkManager,
    private val analyticsLogger: AnalyticsLogger?,
    private val notificationsService: NotificationsService,
    val lockscreenFeature: LockscreenFeature?,
    val startupTaskProcessor: StartupTaskProcessor,
    val shouldLaunchTutorialConfiguration: Boolean,
    val shouldLaunchLoginPageConfiguration: Boolean
) : ViewModel() {

    var shouldDisplaySideMenu = false

    var tutorialStep: TutorialStep? = null

    private val _singleAuthenticationConfig = MutableLiveData<AuthenticationWayConfig>()
    val singleAuthenticationConfig: LiveData<AuthenticationWayConfig> = _singleAuthenticationConfig

    /**
     * Null when lockscreenFeature is null. Otherwise it is true only when onboarding emits true
     * and the startup tasks have succeeded, combined with the and extension.
     */
    val shouldShowLockscreenSetup = lockscreenFeature?.showOnboarding?.asLiveData()?.map { it == true }?.let {
        it and startupTaskProcessor.isStateProcessSucceeded.asLiveData()
    }

    private val hasTutorialBeenReset = MutableLiveData<Boolean>()

    /**
     * Starts at the configured value, then follows whichever source emitted last. A startup result
     * gives success && configuration, so success true with configuration false gives false. A
     * later reset gives true whatever the configuration is.
     */
    private val _shouldLaunchTutorial = MediatorLiveData<Boolean>().apply {
        value = shouldLaunchTutorialConfiguration
        addSource(startupTaskProcessor.isStateProcessSucceeded.asLiveData()) { isStartupTaskSuccess ->
            value = isStartupTaskSuccess && shouldLaunchTutorialConfiguration
        }
        // resetTutorial only posts true here. A null value maps to false.
        addSource(hasTutorialBeenReset) { isReset ->
            value = isReset == true
        }
    }
    val shouldLaunchTutorial: LiveData<Boolean> = _shouldLaunchTutorial

    private val _shouldShowLoginPage = MutableLiveData<Boolean>()
    val shouldShowLoginPage: LiveData<Boolean> = _shouldShowLoginPage

    /**
     * Holds a string resource id for the latest authentication failure, or null when there is
     * none. A successful login and resetFailedAuthenticationResId clear it.
     */
    private val _failedAuthenticationResId = MutableLiveData<Int?>()
    val failedAuthenticationResId: LiveData<Int?> = _failedAuthenticationResId

    val loggedUser = userService.loggedUser

    private val loginStateObserver = LoginStateObserver()
    private val isUserLogged = userService.loggedUser.map { it != null }
    /**
     * True only while no user is logged in and fake authentication is enabled.
     */
    val isFakeAuthenticationMenuItemVisible = isUserLogged.not() and userService.isFakeAuthenticationEnabled

    init {
        // observeForever has no lifecycle owner, so onCleared must remove this observer. It is
        // registered before any of the login calls below run.
        authenticationService.loginState.observeForever(loginStateObserver)

        // A stored config is replayed with the analytics type stored alongside it.
        authenticationService.currentAuthenticationConfig?.let {
            login(it, authenticationService.currentAnalyticsAuthenticationType)
        } ?: run {
            // No stored authentication: start the configured authentication journey
            when (val authenticationJourney = authenticationConfiguration?.type) {
                is MultipleWaysAuthenticationJourneyType -> {
                    // Without an implicit config, no login starts and only a prospect launch event
                    // is logged.
                    authenticationJourney.implicitAuthenticationConfig?.let {
                        loginImplicit(it)
                    } ?: analyticsLogger?.logEvent(LaunchApp(networkManager.getAnalyticsNetwork(), AnalyticsConnection.PROSPECT))
                }
                is SingleWayAuthenticationJourneyType -> {
                    // An implicit way logs in at once. Any other way is published for the login
                    // page, and the page is requested.
                    when (val authenticationWayConfig = authenticationJourney.authenticationWayConfig) {
                        is ImplicitAuthenticationConfig -> loginImplicit(authenticationWayConfig)
                        else -> {
                            _singleAuthenticationConfig.updateValue(authenticationWayConfig)
                            _shouldShowLoginPage.updateValue(true)
                            analyticsLogger?.logEvent(LaunchApp(networkManager.getAnalyticsNetwork(), AnalyticsConnection.PROSPECT))
                        }
                    }
                }
                is BrowserAuthenticationJourneyType -> {
                    // The browser journey builds its way config from the journey's login and
                    // logout URLs.
                    _singleAuthenticationConfig.updateValue(
                        BrowserAuthenticationConfig(
                            loginUrl = authenticationJourney.loginUrl,
                            logoutUrl = authenticationJourney.logoutUrl
                        )
                    )
                    _shouldShowLoginPage.updateValue(true)
                    analyticsLogger?.logEvent(LaunchApp(networkManager.getAnalyticsNetwork(), AnalyticsConnection.PROSPECT))
                }
                else ->
                    analyticsLogger?.logEvent(LaunchApp(networkManager.getAnalyticsNetwork(), AnalyticsConnection.PROSPECT))
            }
        }

        // Each non-null logged user emission calls onLogin. The collection is cancelled with
        // viewModelScope when the view model is cleared.
        viewModelScope.launch {
            userService.loggedUser.asFlow().filterNotNull().collect {
                lockscreenFeature?.onLogin()
            }
        }
    }

    /**
     * Logs AuthenticationStart before the request, then handles the result in the callback, where
     * a null error means success.
     */
    private fun login(authenticationWayConfig: AuthenticationWayConfig, analyticsAuthenticationType: AnalyticsAuthenticationType) {
        analyticsLogger?.logEvent(AuthenticationStart(networkManager.getAnalyticsNetwork(), analyticsAuthenticationType))
        authenticationService.loginWithAuthConfig(authenticationWayConfig, analyticsAuthenticationType) { e ->
            val logMainActionEvent: AnalyticsTag
            val logPathEvent: LaunchApp
            if (e == null) {
                resetFailedAuthenticationResId()
                // The failure message is cleared before the authentication is finalized.
                authenticationService.finalizeAuthentication()
                logMainActionEvent = AuthenticationSuccess(networkManager.getAnalyticsNetwork(), analyticsAuthenticationType)
                logPathEvent = LaunchApp(networkManager.getAnalyticsNetwork(), AnalyticsConnection.CONNECTED)
            } else {
                updateFailedMessage(authenticationWayConfig, e)
                logMainActionEvent = AuthenticationError(networkManager.getAnalyticsNetwork(), analyticsAuthenticationType, getAnalyticsErrorCode(e))
                // The path event on failure is a prospect launch when a care service exists with
                // no cached plans. It is also a prospect launch when a non-implicit way was
                // refused as unauthorized. Otherwise it is INFOCACHE. For example, cached plans
                // present and an implicit UnauthorizedUser give INFOCACHE.
                logPathEvent = if (careService != null && careService.cachedUserPlans.isNullOrEmpty()) {
                    LaunchApp(networkManager.getAnalyticsNetwork(), AnalyticsConnection.PROSPECT)
                } else if (e is OmnisError.UnauthorizedUser && !authenticationWayConfig.isImplicit) {
                    LaunchApp(networkManager.getAnalyticsNetwork(), AnalyticsConnection.PROSPECT)
                } else {
                    LaunchApp(networkManager.getAnalyticsNetwork(), AnalyticsConnection.INFOCACHE)
                }
            }
            // On both outcomes the path event is logged before the main action event.
            analyticsLogger?.run {
                logEvent(logPathEvent)
                logEvent(logMainActionEvent)
            }
        }
    }

    /**
     * Implicit login runs only over cellular. On wifi it shows the wifi error and logs a prospect
     * launch. On neither transport, nothing happens and no event is logged.
     */
    private fun loginImplicit(implicitAuthenticationConfig: ImplicitAuthenticationConfig) {
        if (networkManager.isCellularTransport()) {
            login(implicitAuthenticationConfig, AnalyticsAuthenticationType.IMPLICIT)
        } else if (networkManager.isWifiTransport()) {
            _failedAuthenticationResId.updateValue(R.string.auth_implicit_login_wifi_error)
            analyticsLogger?.logEvent(LaunchApp(networkManager.getAnalyticsNetwork(), AnalyticsConnection.PROSPECT))
        }
    }

    /**
     * Maps an error to a message resource. The config is null when this is called from the login
     * state observer, so an UnauthorizedUser there falls through to the session expired message.
     */
    private fun updateFailedMessage(authenticationWayConfig: AuthenticationWayConfig?, e: OmnisError) {
        _failedAuthenticationResId.updateValue(
            when (e) {
                is OmnisError.UnauthorizedUser -> {
                    when (authenticationWayConfig) {
                        is ImplicitAuthenticationConfig -> {
                            // The transport is checked when the failure arrives, so an implicit
                            // refusal after a switch to wifi shows the wifi message.
                            if (networkManager.isCellularTransport()) {
                                R.string.auth_implicit_login_error
                            } else {
                                R.string.auth_implicit_login_wifi_error
                            }
                        }
                        is MobileConnectAuthenticationConfig -> R.string.auth_mobileconnect_login_error
                        else -> R.string.authentication_session_expired_error
                    }
                }
                is OmnisError.UserWithTooManyLinesB2C -> {
                    R.string.error_auth_too_many_lines
                }
                is OmnisError.UserWithTooManyLinesB2B -> {
                    R.string.error_auth_too_many_lines_b2b
                }
                else -> R.string.auth_backend_error
            }
        )
    }

    /**
     * Removes the forever observer registered in init, which nothing else removes.
     */
    override fun onCleared() {
        super.onCleared()
        authenticationService.loginState.removeObserver(loginStateObserver)
    }

    fun reloadSheets() {
        dashboardUniversesMonitor.reloadSheets()
    }

    fun resetFailedAuthenticationResId() {
        _failedAuthenticationResId.updateValue(null)
    }

    /**
     * Forces shouldLaunchTutorial to true until the startup tasks emit again.
     */
    fun resetTutorial() {
        hasTutorialBeenReset.updateValue(true)
    }

    fun setInAppMessagesDNDModeOff(context: Context) {
        notificationsService.setInAppMessagesDNDModeOff(context)
    }

    fun setInAppMessagesDNDModeOn() {
        notificationsService.setInAppMessagesDNDModeOn()
    }

    /**
     * Called once the login page has been shown, so the flag stops requesting it.
     */
    fun updateLoginPageAlreadyShown() {
        _shouldShowLoginPage.updateValue(false)
    }

    /**
     * Only a NotAuthenticated state carrying an error changes anything. It sets the failure
     * message with no way config.
     */
    inner class LoginStateObserver : Observer<LoginState> {
        override fun onChanged(loginState: LoginState) {
            if (loginState is LoginState.NotAuthenticated) {
                loginState.error?.let { updateFailedMessage(null, it) }
            }
        }
    }
}
