/*
 * Kodein bindings for the loyalty UI. The universe, deep link handler, libraries handler and
 * search handler are singletons, built on first retrieval and then shared. The view model is bound
 * as a provider, so each retrieval builds a new instance. LoyaltyUniverse gets its two leading
 * dependencies from the container and its sheet order from the dashboard configuration.
 */
package com.orange.omnis.universe.loyalty.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.universe.loyalty.ui.dashboard.LoyaltyViewModel
import com.orange.omnis.universe.loyalty.ui.deeplink.LoyaltyDeepLinkHandler
import com.orange.omnis.universe.loyalty.ui.search.UniverseLoyaltySearchHandler
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val loyaltyUiModule =
    Kodein.Module(name = "loyaltyUiModule") {
        bind<LoyaltyUniverse>() with
            singleton {
                // The delegate resolves OmnisConfiguration on first access, which happens on the
                // next line while the singleton is being built.
                val omnisConfig: OmnisConfiguration by kodein.instance()
                val dashboardConfiguration = omnisConfig.dashboardConfiguration
                LoyaltyUniverse(
                    instance(),
                    instance(),
                    dashboardConfiguration.loyaltySheetOrder
                )
            }
        // Bound under a tag equal to the class name, so lookups must pass that same tag to find
        // this binding.
        bind<LoyaltyViewModel>(LoyaltyViewModel::class.java.name) with
            provider {
                LoyaltyViewModel(
                    instance(),
                )
            }
        bind<LoyaltyDeepLinkHandler>() with
            singleton {
                LoyaltyDeepLinkHandler(instance())
            }
        bind<LoyaltyUiLibrariesHandler>() with
            singleton {
                LoyaltyUiLibrariesHandler()
            }
        bind<UniverseLoyaltySearchHandler>() with
            singleton {
                UniverseLoyaltySearchHandler(instance())
            }
    }
