/*
 * Registers Mobile Connect authentication objects in a Kodein module. The client and the way are
 * singletons, and each reads the Mobile Connect settings from the injected OmnisConfiguration
 * using the same type-dependent lookup. The client accepts a missing config, while the way falls
 * back to a default one. The view model is rebuilt on each request.
 */
package com.orange.omnis.library.authentication.ui.mobileconnect

import com.orange.omnis.config.MobileConnectAuthenticationConfig
import com.orange.omnis.config.MultipleWaysAuthenticationJourneyType
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.SingleWayAuthenticationJourneyType
import com.orange.omnis.domain.NetworkManager

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val mobileConnectAuthenticationModule = Kodein.Module("mobileConnectAuthenticationModule") {
    bind<MobileConnectAuthenticationClient>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // A single-way journey only counts when its way is exactly a Mobile Connect config
        val config = omnisConfiguration.authenticationConfiguration?.let {
            // A multiple-ways journey supplies its Mobile Connect config directly. Any other
            // journey type yields null, and the `as?` cast turns a mismatched type into null.
            when (val type = it.type) {
                is MultipleWaysAuthenticationJourneyType -> type.mobileConnectAuthenticationConfig
                is SingleWayAuthenticationJourneyType -> type.authenticationWayConfig.takeIf { way -> way.javaClass == MobileConnectAuthenticationConfig::class.java }
                else -> null
            } as? MobileConnectAuthenticationConfig
        }

        // The client gets null when no authentication configuration or no Mobile Connect way
        // exists.
        MobileConnectAuthenticationClient(config)
    }

    bind<MobileConnectAuthenticationWay>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // The elvis fallback means the way always receives a non-null, default-constructed config.
        val config: MobileConnectAuthenticationConfig = omnisConfiguration.authenticationConfiguration?.let {
            when (val type = it.type) {
                is MultipleWaysAuthenticationJourneyType -> type.mobileConnectAuthenticationConfig
                is SingleWayAuthenticationJourneyType -> type.authenticationWayConfig.takeIf { way -> way.javaClass == MobileConnectAuthenticationConfig::class.java }
                else -> null
            } as? MobileConnectAuthenticationConfig
        } ?: MobileConnectAuthenticationConfig()

        MobileConnectAuthenticationWay(config)
    }

    // The provider creates a new view model on every retrieval. Lookups must pass the same
    // class-name tag.
    bind<MobileConnectAuthenticationViewModel>(tag = MobileConnectAuthenticationViewModel::class.java.name) with provider {
        MobileConnectAuthenticationViewModel(
                instance(),
                instance(),
                instance(),
                instance<NetworkManager>(),
                instanceOrNull()
        )
    }
}
