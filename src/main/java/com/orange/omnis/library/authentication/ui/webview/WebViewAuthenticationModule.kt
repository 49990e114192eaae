/*
 * Registers the dependency bindings for web view authentication with the Kodein container, exposed
 * as a named module. The client and the authentication way are singletons built from the same web
 * view settings, which are read from the app configuration's authentication journey. The view
 * model is rebuilt on each request and draws its collaborators, including those two singletons,
 * from the container. Both singleton blocks repeat the same configuration lookup and differ only
 * in how a missing config is handled.
 */
package com.orange.omnis.library.authentication.ui.webview

import com.orange.omnis.config.BrowserAuthenticationConfig
import com.orange.omnis.config.CredentialsAuthenticationConfig
import com.orange.omnis.config.ImplicitAuthenticationConfig
import com.orange.omnis.config.MobileConnectAuthenticationConfig
import com.orange.omnis.config.MultipleWaysAuthenticationJourneyType
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.SingleWayAuthenticationJourneyType
import com.orange.omnis.config.WebViewAuthenticationConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.authentication.domain.AuthenticationRemoteUrlRepository
import com.orange.omnis.library.authentication.domain.AuthenticationService
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * @hide
 */
internal val webViewAuthenticationModule: Kodein.Builder.() -> Unit = {
    bind<WebViewAuthenticationClient>() with singleton {
        // The configuration is taken from the container inside the singleton block, so it is
        // looked up the first time the client is requested, not when the module is declared.
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // Nullable result: the client receives null when no authentication configuration exists,
        // the journey type is neither of the two known kinds, or the selected config is not a web
        // view config.
        val webviewConfig: WebViewAuthenticationConfig? =
            omnisConfiguration.authenticationConfiguration?.let { config ->
                config.type.let { type ->
                    when (type) {
                        is MultipleWaysAuthenticationJourneyType ->
                            if (WebViewAuthenticationConfig::class.java == ImplicitAuthenticationConfig::class.java) type.implicitAuthenticationConfig
                            else if (WebViewAuthenticationConfig::class.java == CredentialsAuthenticationConfig::class.java) type.credentialsAuthenticationConfig
                            else if (WebViewAuthenticationConfig::class.java == MobileConnectAuthenticationConfig::class.java) type.mobileConnectAuthenticationConfig
                            else if (WebViewAuthenticationConfig::class.java == BrowserAuthenticationConfig::class.java) type.browserAuthenticationConfig
                            else if (WebViewAuthenticationConfig::class.java == WebViewAuthenticationConfig::class.java) type.webViewAuthenticationConfig
                            else null
                        is SingleWayAuthenticationJourneyType ->
                            when {
                                // An exact class comparison, so a subclass of
                                // WebViewAuthenticationConfig here falls to the null branch rather
                                // than being accepted.
                                type.authenticationWayConfig::class.java == WebViewAuthenticationConfig::class.java -> type.authenticationWayConfig
                                else -> null
                            }
                        else -> null
                    }
                }?.takeIf { it is WebViewAuthenticationConfig }
            } as WebViewAuthenticationConfig?
        WebViewAuthenticationClient(webviewConfig)
    }
    bind<WebViewAuthenticationWay>() with singleton {
        // Same lookup as the client binding, repeated so this singleton resolves its own copy of
        // the configuration.
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // Unlike the client binding, a missing or mismatched config falls back to a
        // default-constructed WebViewAuthenticationConfig, so the way always gets a non-null
        // config.
        val webviewConfig: WebViewAuthenticationConfig =
            omnisConfiguration.authenticationConfiguration?.let { config ->
                config.type.let { type ->
                    when (type) {
                        is MultipleWaysAuthenticationJourneyType ->
                            if (WebViewAuthenticationConfig::class.java == ImplicitAuthenticationConfig::class.java) type.implicitAuthenticationConfig
                            else if (WebViewAuthenticationConfig::class.java == CredentialsAuthenticationConfig::class.java) type.credentialsAuthenticationConfig
                            else if (WebViewAuthenticationConfig::class.java == MobileConnectAuthenticationConfig::class.java) type.mobileConnectAuthenticationConfig
                            else if (WebViewAuthenticationConfig::class.java == BrowserAuthenticationConfig::class.java) type.browserAuthenticationConfig
                            else if (WebViewAuthenticationConfig::class.java == WebViewAuthenticationConfig::class.java) type.webViewAuthenticationConfig
                            else null
                        is SingleWayAuthenticationJourneyType ->
                            when {
                                // Same exact-class rule as the client binding: only a config whose
                                // runtime class is exactly WebViewAuthenticationConfig is used.
                                type.authenticationWayConfig::class.java == WebViewAuthenticationConfig::class.java -> type.authenticationWayConfig
                                else -> null
                            }
                        else -> null
                    }
                }?.takeIf { it is WebViewAuthenticationConfig }
            } as WebViewAuthenticationConfig? ?: WebViewAuthenticationConfig()
        // Built once per container, so every view model shares this instance and its config.
        WebViewAuthenticationWay(webviewConfig)
    }

    val webviewKey = WebViewAuthenticationViewModel::class.java.name
    bind<WebViewAuthenticationViewModel>(tag = webviewKey) with provider {
        // Bound with a provider under the view model's class-name tag, so each lookup with that
        // tag gets a new view model. The analytics logger is optional and passed as null when none
        // is bound, while every other dependency must be bound or resolution fails.
        WebViewAuthenticationViewModel(
            instance<AuthenticationService>(),
            instance<WebViewAuthenticationWay>(),
            instance<WebViewAuthenticationClient>(),
            instance<NetworkManager>(),
            instanceOrNull<AnalyticsLogger>(),
            instance<AuthenticationRemoteUrlRepository>(),
            instance<OmnisConfiguration>()
        )
    }
}

/**
 * Wraps the builder lambda in a Kodein module named "webViewAuthenticationModule" so callers can
 * import it into their container.
 */
fun getWebViewAuthenticationModule() = Kodein.Module("webViewAuthenticationModule", init = webViewAuthenticationModule)
