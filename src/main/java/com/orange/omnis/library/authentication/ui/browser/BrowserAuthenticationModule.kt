/*
 * Registers the Kodein bindings for browser-based login. It creates a singleton
 * BrowserAuthenticationWay from the app's OmnisConfiguration and a singleton
 * BrowserAuthenticationDeepLinkHandler.
 */
package com.orange.omnis.library.authentication.ui.browser

import com.orange.omnis.config.BrowserAuthenticationConfig
import com.orange.omnis.config.MultipleWaysAuthenticationJourneyType
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.SingleWayAuthenticationJourneyType
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val browserAuthenticationModule = Kodein.Module(name = "browserAuthenticationModule") {
    bind<BrowserAuthenticationWay>() with singleton {
        // A single-way journey only counts when its config is exactly BrowserAuthenticationConfig,
        // because the check compares javaClass. A subclass is therefore discarded and replaced by
        // the defaults.
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // Browser config from the journey type, or the defaults when none is set
        val config = when (val type = omnisConfiguration.authenticationConfiguration?.type) {
            is SingleWayAuthenticationJourneyType -> type.authenticationWayConfig.takeIf { it.javaClass == BrowserAuthenticationConfig::class.java } as? BrowserAuthenticationConfig
            is MultipleWaysAuthenticationJourneyType -> type.browserAuthenticationConfig
            else -> null
        } ?: BrowserAuthenticationConfig()

        // Both instance() calls are resolved by constructor parameter type, so
        // NavigationController and UserService must be bound elsewhere in the container.
        BrowserAuthenticationWay(config, instance(), instance())
    }
    bind<BrowserAuthenticationDeepLinkHandler>() with singleton {
        // Its dependency also comes from the same container.
        BrowserAuthenticationDeepLinkHandler(instance())
    }
}
