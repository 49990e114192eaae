/*
 * Runs implicit login and reports the outcome through the loginError LiveData. startLogin logs a
 * start event, then calls the service only on a cellular transport. Otherwise it sets a
 * need-mobile-connection error at once. The service callback maps a fraud status to a dedicated
 * error and any other failure to a generic error plus an error event. Success sets a null error,
 * finalizes authentication and logs a success event.
 */
package com.orange.omnis.library.authentication.ui.implicit

import androidx.lifecycle.MutableLiveData
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.ImplicitAuthenticationConfig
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
import com.orange.omnis.library.authentication.ui.contract.AuthenticationWay
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.getAnalyticsNetwork

/**
 * Manages Implicit Authentication way.
 *
 */
internal class ImplicitAuthenticationWay(
    private val authenticationService: AuthenticationService,
    override val authenticationWayConfig: ImplicitAuthenticationConfig,
    private val networkManager: NetworkManager,
    private val analyticsLogger: AnalyticsLogger?
    ) : AuthenticationWay {

    /**
     * Starts at null so observers see no error before the first attempt.
     */
    override val loginError: MutableLiveData<OmnisError?> = MutableLiveData<OmnisError?>().apply { value = null }

    override val errorDescriptor = ImplicitAuthenticationErrorDescriptor()

    /**
     * true if authenticationWayConfig is of class ImplicitAuthenticationConfig
     */
    override fun handleConfiguration(authenticationWayConfig: AuthenticationWayConfig) =
        authenticationWayConfig is ImplicitAuthenticationConfig

    /**
     * Start implicit login
     */
    override fun startLogin(activity: BaseActivity?, requestCode: Int?, isUsedForRegister: Boolean?) {
        analyticsLogger?.logEvent(AuthenticationStart(networkManager.getAnalyticsNetwork(), AnalyticsAuthenticationType.IMPLICIT))
        // Implicit login is attempted only over a cellular connection. Any other transport skips
        // the service call and logs no error event.
        if (networkManager.isCellularTransport()) {
            authenticationService.loginWithAuthConfig(authenticationWayConfig, AnalyticsAuthenticationType.IMPLICIT) {error ->
                when {
                    // A fraud status gets its own error type. Unlike other failures, this branch
                    // logs no analytics error event.
                    error is OmnisError.StatusFraud -> loginError.updateValue(ImplicitStatusFraudError())
                    error != null -> {
                        loginError.updateValue(ImplicitAuthenticationError())
                        // The analytics error code comes from the original service error, not from
                        // the generic UI error set above.
                        analyticsLogger?.logEvent(AuthenticationError(networkManager.getAnalyticsNetwork(), AnalyticsAuthenticationType.IMPLICIT, error.getAnalyticsErrorCode()))
                    }
                    else -> {
                        // error is null here, so this clears any error left from an earlier
                        // attempt.
                        loginError.updateValue(error)
                        // Finalization runs only after the service reports success with no error.
                        authenticationService.finalizeAuthentication()
                        analyticsLogger?.logEvent(AuthenticationSuccess(networkManager.getAnalyticsNetwork(), AnalyticsAuthenticationType.IMPLICIT))
                    }
                }
            }
        } else {
            loginError.updateValue(ImplicitAuthenticationNeedMobileConnectionError())
        }
    }

    /**
     * The getter creates a new fragment on each access instead of reusing one.
     */
    override val fragment
        get() = ImplicitAuthenticationFragment()

}
