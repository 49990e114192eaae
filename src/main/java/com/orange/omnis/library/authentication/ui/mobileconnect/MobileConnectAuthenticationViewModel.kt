/*
 * Drives a Mobile Connect login. login clears the shared error, logs a start event and then asks
 * the authentication service to log in. Its callback either publishes the error and logs a
 * failure, or finalizes authentication and logs success. The error state lives in the way object's
 * loginError, which failWith and reset also write.
 */
package com.orange.omnis.library.authentication.ui.mobileconnect

import androidx.lifecycle.ViewModel
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.getAnalyticsErrorCode
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.auth.AuthenticationError
import com.orange.omnis.library.analytics.auth.AuthenticationStart
import com.orange.omnis.library.analytics.auth.AuthenticationSuccess
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.ui.extension.getAnalyticsNetwork

class MobileConnectAuthenticationViewModel(
    private val authenticationService: AuthenticationService,
    val mobileConnectAuthenticationWay: MobileConnectAuthenticationWay,
    val mobileConnectClient: MobileConnectAuthenticationClient,
    private val networkManager: NetworkManager,
    private val analyticsLogger: AnalyticsLogger?
) : ViewModel() {

    /**
     * Lets callers report a failure outside the login flow through the same loginError that login
     * writes.
     */
    fun failWith(error: OmnisError) {
        mobileConnectAuthenticationWay.loginError.updateValue(error)
    }

    fun login(authenticationWayConfig: AuthenticationWayConfig) {
        // Clearing first keeps a stale error from an earlier attempt from showing while this
        // attempt runs.
        mobileConnectAuthenticationWay.loginError.updateValue(null)
        analyticsLogger?.logEvent(AuthenticationStart(networkManager.getAnalyticsNetwork(), AnalyticsAuthenticationType.MOBILE_CONNECT))
        // A null error means success. Each branch logs one outcome event, so a completed attempt
        // records a start and then either an error or a success. A null analyticsLogger skips all
        // three events.
        authenticationService.loginWithAuthConfig(authenticationWayConfig, AnalyticsAuthenticationType.MOBILE_CONNECT) { omnisError ->
            if (omnisError != null) {
                mobileConnectAuthenticationWay.loginError.updateValue(omnisError)
                analyticsLogger?.logEvent(AuthenticationError(networkManager.getAnalyticsNetwork(), AnalyticsAuthenticationType.MOBILE_CONNECT, omnisError.getAnalyticsErrorCode()))
            } else {
                // Finalizing happens only on the success branch, after the service reports no
                // error.
                authenticationService.finalizeAuthentication()
                analyticsLogger?.logEvent(AuthenticationSuccess(networkManager.getAnalyticsNetwork(), AnalyticsAuthenticationType.MOBILE_CONNECT))
            }
        }
    }

    /**
     * Resets the client and clears the error together, so no earlier error stays pending.
     */
    fun reset() {
        this.mobileConnectClient.reset()
        this.mobileConnectAuthenticationWay.loginError.updateValue(null)
    }
}
