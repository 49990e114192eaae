package com.orange.omnis.library.authentication.ui.contract

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.domain.LoginState
import com.orange.omnis.universe.DashboardUniversesMonitor

/**
 * ViewModel for the UI related to the [AuthenticationService].
 * @param authenticationService the [AuthenticationService] for which the UI is built.
 * @param dashboardUniversesMonitor monitor for the dashboard universes info.
 */
internal class AuthenticationViewModel(authenticationService: AuthenticationService,
                                       private val dashboardUniversesMonitor: DashboardUniversesMonitor): ViewModel() {

    /**
     * The login state of the Authentication service.
     */
    val loginState = authenticationService.loginState

    /**
     * Live data to show that an authentication is in progress or done.
     */
    private val _isAuthenticationInProgressOrDone = MutableLiveData<Boolean>()
    val isAuthenticationInProgressOrDone : LiveData<Boolean> = _isAuthenticationInProgressOrDone

    /**
     * Observes the minimal duration of the login state Loading view
     */
    private val isLoadingMinimalDurationFinished = MutableLiveData<Boolean>()

    /**
     * Live data to true when the dashboard is ready to be displayed.
     * Async contraints to have it available:
     * - `loginState` to [LoginState.Authenticated]
     * - `dashboardUniversesMonitor.state` to [DashboardUniversesMonitor.State.READY]
     * - the Loading view minimal duration finished
     */
    val isDashboardDisplayable = MediatorLiveData<Boolean>()

    /**
     * The login state observer.
     */
    private val loginStateObserver = LoginStateObserver()

    /**
     * Each source recomputes the same flag, so a change to any of the three can make the dashboard
     * displayable.
     */
    init {
        isDashboardDisplayable.addSource(loginState) { refreshDashboardDisplayable() }
        isDashboardDisplayable.addSource(dashboardUniversesMonitor.state) { refreshDashboardDisplayable() }
        isDashboardDisplayable.addSource(isLoadingMinimalDurationFinished) { refreshDashboardDisplayable() }

        // observeForever is not tied to any lifecycle, so the observer must be removed in
        // onCleared or it outlives this view model.
        loginState.observeForever(loginStateObserver)
    }

    /**
     * Computes if is dashboard is displayable.
     * It is when the loginState is [Authenticated],
     * the dashboardUniverseMonitor state is [READY] and
     * the LoadingView mininmal duration is finished
     */
    private fun refreshDashboardDisplayable() {
        // This stays false until all three hold. Before the first Requesting state the minimal
        // duration value is null, and null counts as not finished.
        isDashboardDisplayable
                .updateValue(loginState.value is LoginState.Authenticated &&
                        dashboardUniversesMonitor.state.value == DashboardUniversesMonitor.State.READY &&
                        isLoadingMinimalDurationFinished.value == true)
    }

    override fun onCleared() {
        super.onCleared()

        loginState.removeObserver(loginStateObserver)
    }

    /**
     * Define LoginStateObserver's
     * actions depending of the Login State
     */
    inner class LoginStateObserver : Observer<LoginState> {
        /**
         * Authenticated keeps the previous value. It stays true when reached through Requesting or
         * Authenticating, and stays false or null when reached without them.
         */
        override fun onChanged(loginState: LoginState) {
            // compute _isAuthenticationInProgressOrDone
            val isAuthInProgress = when(loginState) {
                is LoginState.NotAuthenticated -> false
                is LoginState.Requesting -> true
                is LoginState.Authenticating -> true
                is LoginState.Authenticated -> isAuthenticationInProgressOrDone.value
                is LoginState.AuthenticationFailed -> false
            }

            _isAuthenticationInProgressOrDone.updateValue(isAuthInProgress)

            // Compute the minimal Loading view duration
            if (loginState is LoginState.Requesting) {
                // Reset before starting the timer, so the dashboard stays hidden for the full
                // delay even if login and universes are already ready.
                this@AuthenticationViewModel.isLoadingMinimalDurationFinished.updateValue(false)
                // Main looper, so the delayed update runs on the main thread.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    this@AuthenticationViewModel.isLoadingMinimalDurationFinished.updateValue(true)
                }, MINIMAL_LOADING_VIEW_DURATION)
            }
        }
    }

    /**
     * 1000 ms keeps the loading view up for at least one second after Requesting.
     */
    companion object {
        /**
         * The minimal time which the loading
         * view is displayed
         */
        private const val MINIMAL_LOADING_VIEW_DURATION = 1000L
    }
}
