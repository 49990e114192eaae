/*
 * Drives the web-view sign-in screen: it works out which login URL to load, runs the login through
 * the authentication service, and reports the result. The login URL is published through a state
 * flow that starts from a default CashedLoginUrlState. Once the remote lookup answers, the flow
 * holds either the remote URL or the configured default. Login failures are written to the
 * loginError live data owned by the authentication way, which failWith, login and reset all
 * update, so the screen observes errors there. Start, error and success analytics events are sent
 * only when a logger was supplied.
 */
package com.orange.omnis.library.authentication.ui.webview

import android.webkit.CookieManager
import androidx.lifecycle.ViewModel
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.getAnalyticsErrorCode
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.auth.AuthenticationError
import com.orange.omnis.library.analytics.auth.AuthenticationStart
import com.orange.omnis.library.analytics.auth.AuthenticationSuccess
import com.orange.omnis.library.authentication.domain.AuthenticationRemoteUrlRepository
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.domain.WassupCookies
import com.orange.omnis.ui.extension.getAnalyticsNetwork
import kotlinx.coroutines.flow.MutableStateFlow

class WebViewAuthenticationViewModel(private val authenticationService: AuthenticationService,
                                     val webViewAuthenticationWay: WebViewAuthenticationWay,
                                     val webViewClient: WebViewAuthenticationClient,
                                     private val networkManager: NetworkManager,
                                     private val analyticsLogger: AnalyticsLogger?,
                                     private val authenticationRemoteUrlRepository: AuthenticationRemoteUrlRepository,
                                     private val omnisConfiguration: OmnisConfiguration) : ViewModel() {

    private val _cachedLoginUrl = MutableStateFlow(CashedLoginUrlState())
    val cachedLoginUrl: MutableStateFlow<CashedLoginUrlState> = _cachedLoginUrl
    /**
     * Read once at construction from the way's config, and used whenever the remote lookup gives
     * nothing usable.
     */
    private val defaultUrl: String = webViewAuthenticationWay.authenticationWayConfig.url

    fun failWith(error: OmnisError) {
        webViewAuthenticationWay.loginError.updateValue(error)
    }

    fun getLoginUrlFromRemote() {
        authenticationRemoteUrlRepository.getLoginUrl { result ->
            if (result.isSuccess) {
                val url = result.getOrNull()
                if (url != null && url.isNotEmpty()) {
                    _cachedLoginUrl.value = _cachedLoginUrl.value.copy(isFetched = true, url = result.getOrNull())
                } else {
                    _cachedLoginUrl.value = _cachedLoginUrl.value.copy(isFetched = true, url = defaultUrl)
                }
            }
            if (result.exceptionOrNull() != null) {
                _cachedLoginUrl.value = _cachedLoginUrl.value.copy(isFetched = true, url = defaultUrl)
            }
        }
    }

    /**
     * Clears any earlier error first so a stale failure is not shown while this attempt runs, then
     * logs the start event before calling the service.
     */
    fun login(authenticationWayConfig: AuthenticationWayConfig) {
        webViewAuthenticationWay.loginError.updateValue(null)
        analyticsLogger?.logEvent(AuthenticationStart(networkManager.getAnalyticsNetwork(), AnalyticsAuthenticationType.SSO))
        authenticationService.loginWithAuthConfig(authenticationWayConfig, AnalyticsAuthenticationType.SSO) { error ->
            if (error != null) {
                // A non-null error in the callback means the login failed, so it is published to
                // the screen and its analytics code is logged.
                webViewAuthenticationWay.loginError.updateValue(error)
                analyticsLogger?.logEvent(AuthenticationError(networkManager.getAnalyticsNetwork(), AnalyticsAuthenticationType.SSO, error.getAnalyticsErrorCode()))
            } else {
                // Finalizing runs only after a login without error, and the success event is
                // logged after it.
                authenticationService.finalizeAuthentication()
                analyticsLogger?.logEvent(AuthenticationSuccess(networkManager.getAnalyticsNetwork(), AnalyticsAuthenticationType.SSO))
            }
        }
    }

    /**
     * Clears both the web-view client's state and the published error, so a retry starts fresh.
     */
    fun reset() {
        webViewClient.reset()
        webViewAuthenticationWay.loginError.updateValue(null)
    }

    /**
     * Any missing link in the configuration chain, or a false flag, yields false.
     */
    fun shouldGetSsoUrlFromFirebase() : Boolean = omnisConfiguration.authenticationConfiguration?.fireBaseAuthenticationConfig?.shouldGetSsoUrlFromFirebase == true

    /**
     * Takes the cookie header stored for the URL and returns true when WassupCookies finds a
     * matching cookie in it, otherwise false.
     */
    fun wassupCookieExists(url: String): Boolean {
        return WassupCookies.getWassupCookie(CookieManager.getInstance().getCookie(url))?.let { true }
            ?: WassupCookies.getWassupCookie(CookieManager.getInstance().getCookie(url))?.let { true }.orFalse()
    }
}
