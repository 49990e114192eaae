/*
 * Kodein module that wires the ACE UI layer: it brings in the care domain bindings, then builds
 * singletons for the universe, navigation controller, deep-link handler and search handler from
 * injected services and OmnisConfiguration. The two view models are bound as providers, so each
 * lookup builds a fresh instance.
 */
package com.orange.omnis.universe.ace.ui

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.universe.ace.domain.AceService
import com.orange.omnis.universe.ace.ui.deeplinks.AceCatalogDeepLinkHandler
import com.orange.omnis.universe.ace.ui.detail.AceCatalogPageViewModel
import com.orange.omnis.universe.ace.ui.detail.AceNavigationController
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.careDomainModule
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val aceUiModule = Kodein.Module("aceUiModule") {
    // importOnce skips the care domain module if another module has already imported it, so the
    // shared bindings are not declared twice.
    importOnce(careDomainModule)

    bind<AceUniverse>() with singleton {
        // The delegated property resolves OmnisConfiguration only when first read, inside this
        // singleton block.
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        AceUniverse(instance<AceService>(), instance<CareService>(), omnisConfiguration.aceConfiguration, omnisConfiguration.dashboardConfiguration.aceSheetOrder)
    }
    bind<AceNavigationController>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // instanceOrNull passes null when no AnalyticsLogger is bound, instead of failing
        // resolution.
        AceNavigationController(
            instance<NavigationController>(),
            omnisConfiguration.aceConfiguration,
            instanceOrNull<AnalyticsLogger>()
        )
    }

    // The tag is the class's fully qualified name, so callers must request the view model with
    // that same tag.
    bind<AceViewModel>(tag = AceViewModel::class.java.name) with provider {
        AceViewModel()
    }

    bind<AceCatalogPageViewModel>(tag = AceCatalogPageViewModel::class.java.name) with provider {
        AceCatalogPageViewModel()
    }

    bind<AceCatalogDeepLinkHandler>() with singleton { AceCatalogDeepLinkHandler(instance<Context>()) }
    bind<AceSearchHandler>() with singleton {
        AceSearchHandler(
            instance<Context>(),
            instance<AceService>(),
            instance<UserService>(),
            instance<CareService>(),
            instance<OmnisConfiguration>()
        )
    }
}
