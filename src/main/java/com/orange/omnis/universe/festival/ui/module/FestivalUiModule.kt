/*
 * Declares the Kodein module that wires the festival UI layer and pulls in the festival domain
 * bindings. The universe, deep-link handler and action handler are singletons, so each container
 * keeps one lazily built instance of each. Every view model is bound with a provider under a tag
 * equal to its fully qualified class name. A lookup therefore has to pass that same tag, and each
 * lookup returns a fresh instance. Constructor dependencies are resolved through instance() from
 * whatever the enclosing container binds, such as Context, Application, UserService and
 * AnalyticsLogger.
 */
package com.orange.omnis.universe.festival.ui.module

import android.app.Application
import android.content.Context
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.universe.DashboardUniversesMonitor
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.festival.data.FestivalRepository
import com.orange.omnis.universe.festival.domain.festivalDomainModule
import com.orange.omnis.universe.festival.ui.FestivalUniverse
import com.orange.omnis.universe.festival.ui.activities.FestivalActivitiesViewModel
import com.orange.omnis.universe.festival.ui.activities.detail.FestivalActivityDetailViewModel
import com.orange.omnis.universe.festival.ui.chargers.FestivalChargersViewModel
import com.orange.omnis.universe.festival.ui.dashboard.FestivalActionHandler
import com.orange.omnis.universe.festival.ui.deeplink.FestivalDeepLinkHandler
import com.orange.omnis.universe.festival.ui.lighter.FestivalLighterSelectionViewModel
import com.orange.omnis.universe.festival.ui.qr.FestivalQrDetailViewModel
import com.orange.omnis.universe.festival.ui.showers.FestivalShowersActivityViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val festivalUiModule = Kodein.Module("festivalUiModule") {
    import(festivalDomainModule)

    bind<FestivalUniverse>() with singleton {
        FestivalUniverse(
            festivalRepository = instance(),
            careService = instance(),
            2,
        )
    }

    bind<FestivalDeepLinkHandler>() with singleton {
        // Requires a Context binding in the container.
        FestivalDeepLinkHandler(context = instance())
    }

    bind<FestivalActionHandler>() with singleton {
        // One shared instance serves every consumer, so its injected services are resolved only
        // once, on first retrieval.
        FestivalActionHandler(
            navigationController = instance(),
            careService = instance(),
            analyticsLogger = instance(),
            dashboardUniversesMonitor = instance(),
            userService = instance(),
        )
    }

    // View models are bound with their class name as tag
    bind<FestivalActivitiesViewModel>(tag = FestivalActivitiesViewModel::class.java.name) with provider {
        // The provider builds a new instance on each retrieval, so nothing is cached here between
        // requests.
        FestivalActivitiesViewModel(analyticsLogger = instance())
    }

    bind<FestivalActivityDetailViewModel>(tag = FestivalActivityDetailViewModel::class.java.name) with provider {
        FestivalActivityDetailViewModel()
    }

    bind<FestivalShowersActivityViewModel>(tag = FestivalShowersActivityViewModel::class.java.name) with provider {
        FestivalShowersActivityViewModel(repository = instance())
    }

    bind<FestivalQrDetailViewModel>(tag = FestivalQrDetailViewModel::class.java.name) with provider {
        // Resolves Application as its own bound type, separately from the Context used above.
        FestivalQrDetailViewModel(
            application = instance(),
            careService = instance(),
            analyticsLogger = instance(),
        )
    }

    bind<FestivalLighterSelectionViewModel>(tag = FestivalLighterSelectionViewModel::class.java.name) with provider {
        // Because of the provider binding, the state set through initWithFestivalLightersData
        // lives only in the instance returned by that lookup.
        FestivalLighterSelectionViewModel(
            userService = instance(),
            analyticsLogger = instance(),
        )
    }

    bind<FestivalChargersViewModel>(tag = FestivalChargersViewModel::class.java.name) with provider {
        // Needs Application, a repository and UserService. All three must be resolvable from this
        // container or the modules it includes.
        FestivalChargersViewModel(
            application = instance(),
            repository = instance(),
            userService = instance(),
        )
    }
}
