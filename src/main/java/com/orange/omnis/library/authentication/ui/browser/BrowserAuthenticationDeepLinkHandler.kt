/*
 * Completes a browser login when the app receives a deep link whose path is exactly
 * AUTH_DEEP_LINK_PATH and whose URI carries both a HostId and a code query parameter. The two
 * values are packed into a WTAuthenticationConfig and handed to
 * authenticationService.loginWithAuthConfig as an SSO login. The callback runs with a null error
 * on success: it logs analytics, stores the browser journey's logout URL in the preferences and
 * then finalizes authentication. On any error it logs out instead, and in both cases it opens
 * MainActivity with that error.
 */
package com.orange.omnis.library.authentication.ui.browser

import android.content.Context
import com.orange.omnis.config.AuthenticationWayConfig
import com.orange.omnis.config.BrowserAuthenticationConfig
import com.orange.omnis.config.MultipleWaysAuthenticationJourneyType
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.SingleWayAuthenticationJourneyType
import com.orange.omnis.config.WTAuthenticationConfig
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.auth.AuthenticationSuccess
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.ui.contract.AuthenticationUiPreferences
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.ui.extension.getAnalyticsNetwork
import logging.AppLog
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class BrowserAuthenticationDeepLinkHandler(
    private val context: Context
) : DeepLinkHandler(context) {
    companion object {
        /**
         * Compared with deepLink.path by plain equality, so any other path leaves the link
         * unhandled.
         */
        private const val AUTH_DEEP_LINK_PATH = "authentication/success"
    }

    private val authenticationService: AuthenticationService by instance()
    private val authenticationUiPreferences: AuthenticationUiPreferences by instance()
    private val omnisConfiguration: OmnisConfiguration by instance()
    /**
     * Optional binding: when no logger is registered, the success event is simply not logged.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()
    private val networkManager: NetworkManager by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        var handled = false
        if (deepLink.path == AUTH_DEEP_LINK_PATH) {
            val hostId = deepLink.uri.getQueryParameter("HostId")
            val code = deepLink.uri.getQueryParameter("code")
            // If either query parameter is absent, nothing is started and the method returns
            // false, leaving the link to other handlers.
            if (hostId != null && code != null) {
                AppLog.d("Code received, hostId = $hostId")
                val config = WTAuthenticationConfig().apply {
                    this.hostId = hostId
                    this.code = code
                }
                authenticationService.loginWithAuthConfig(config, AnalyticsAuthenticationType.SSO) { e ->
                    if (e == null) {
                        analyticsLogger?.logEvent(
                            AuthenticationSuccess(networkManager.getAnalyticsNetwork(), AnalyticsAuthenticationType.SSO)
                        )
                        val preferences = authenticationUiPreferences
                        val authenticationConfiguration = omnisConfiguration.authenticationConfiguration
                        // Overwritten on every successful login. The value is null when there is
                        // no authentication configuration, when the journey type matches neither
                        // case, or when a single-way journey's config class is not exactly
                        // BrowserAuthenticationConfig, because a subclass fails the javaClass
                        // equality check.
                        preferences.logoutUrl = if (authenticationConfiguration != null) {
                            // Browser way of the configured journey, if there is one
                            val wayConfig: AuthenticationWayConfig? = when (val type = authenticationConfiguration.type) {
                                is MultipleWaysAuthenticationJourneyType -> type.browserAuthenticationConfig
                                is SingleWayAuthenticationJourneyType -> type.authenticationWayConfig
                                    .takeIf { it.javaClass == BrowserAuthenticationConfig::class.java }
                                else -> null
                            }
                            (wayConfig as? BrowserAuthenticationConfig)?.logoutUrl
                        } else {
                            null
                        }
                        // Called only after logoutUrl has been written, so finalization runs with
                        // the preference already updated.
                        authenticationService.finalizeAuthentication()
                    } else {
                        // A failed code exchange clears any partial session rather than leaving it
                        // in place.
                        authenticationService.logout()
                    }
                    // Runs in both branches; e is null after success and non-null after failure,
                    // so MainActivity receives the outcome through the intent.
                    deepLink.startActivity(MainActivity.buildIntent(context, e))
                }
                // Set as soon as the login call is issued, without waiting for the callback, so
                // the handler reports the link as consumed even if the login later fails.
                handled = true
            }
        }
        return handled
    }
}
