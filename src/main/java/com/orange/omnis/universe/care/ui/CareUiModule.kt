/*
 * Registers the care universe's UI objects with the Kodein container and pulls in the core UI,
 * care domain, user domain, configuration, authentication and care UI utility modules they depend
 * on. Shared, stateless collaborators are singletons built once on first request. View models are
 * providers, so each lookup yields a new instance. Constructor arguments come from the container,
 * and the nullable ones resolve to null when nothing is bound for their type.
 */
package com.orange.omnis.universe.care.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.coreConfigModule
import com.orange.omnis.domain.user.coreUserDomainModule
import com.orange.omnis.library.authentication.domain.authenticationDomainModule
import com.orange.omnis.ui.coreUiModule
import com.orange.omnis.universe.care.domain.careDomainModule
import com.orange.omnis.universe.care.ui.consumption.ConsumptionDisplayChangeListener
import com.orange.omnis.universe.care.ui.consumption.ConsumptionViewModel
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel
import com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchChangeListener
import com.orange.omnis.universe.care.ui.consumption.display.ConsumptionDisplaySwitchViewModel
import com.orange.omnis.universe.care.ui.consumption.menu.BalancesSearchHandler
import com.orange.omnis.universe.care.ui.consumption.multiline.ConsumptionLineManagementViewModel
import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel
import com.orange.omnis.universe.care.ui.contract.CareUiContract
import com.orange.omnis.universe.care.ui.deeplinks.BalancesDeepLinkHandler
import com.orange.omnis.universe.care.ui.deeplinks.ChatSupportDeepLinkHandler
import com.orange.omnis.universe.care.ui.deeplinks.PlanDeepLinkHandler
import com.orange.omnis.universe.care.ui.utilities.careUiUtilitiesModule
import org.kodein.di.Kodein
import validity.CareValidityService
import validity.ValidityService
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val careUiModule = Kodein.Module("careUiModule") {
    // importOnce skips a module already imported into this container, so other modules may import
    // these same dependencies without clashing; careUiUtilitiesModule below is imported with plain
    // import instead.
    importOnce(coreUiModule)
    importOnce(careDomainModule)
    importOnce(coreUserDomainModule)
    importOnce(coreConfigModule)
    // authenticationDomainModule is an init block rather than a module, so it is wrapped in a
    // module named "authenticationDomainModule"; importOnce tracks it by that name.
    importOnce(Kodein.Module("authenticationDomainModule", init = authenticationDomainModule))
    import(careUiUtilitiesModule)
    bind<CareUniverse>() with singleton {
        // The delegate resolves OmnisConfiguration lazily, on the first read inside this block, so
        // the binding only has to exist when CareUniverse is first requested.
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // The two instanceOrNull arguments are optional: if no binding exists for their type,
        // CareUniverse gets null instead of a resolution error.
        CareUniverse(
            instance(),
            instance(),
            instance(),
            omnisConfiguration.dashboardConfiguration.careSheetOrder,
            instanceOrNull(),
            instanceOrNull(),
            instance(),
        )
    }
    bind<CareUiContract>() with singleton { CareNavigationController() }
    bind<ConsumptionDisplayChangeListener>() with singleton { ConsumptionDisplaySwitchChangeListener() }
    // CareValidityService is exposed only through the ValidityService type, so callers must
    // request ValidityService.
    bind<ValidityService>() with singleton { CareValidityService(instance(), instance()) }
    // view models are bound with their class name as tag
    bind<ConsumptionViewModel>(ConsumptionViewModel::class.java.name) with provider {
        // Read again on each provider call, since every request builds a fresh
        // ConsumptionViewModel.
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        ConsumptionViewModel(
            instance(),
            instanceOrNull(),
            instance(),
            instance(),
            omnisConfiguration.careConfiguration,
            omnisConfiguration.flamingoConfiguration,
            instanceOrNull(),
        )
    }
    // Unlike the other view models, this one receives the whole OmnisConfiguration rather than one
    // of its sections.
    bind<ConsumptionBalancesViewModel>(ConsumptionBalancesViewModel::class.java.name) with provider {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        ConsumptionBalancesViewModel(
            instance(),
            instance(),
            instanceOrNull(),
            omnisConfiguration,
            instanceOrNull(),
        )
    }
    bind<ConsumptionPlanViewModel>(ConsumptionPlanViewModel::class.java.name) with provider {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        ConsumptionPlanViewModel(
            instance(),
            instanceOrNull(),
            omnisConfiguration.careConfiguration,
            instance(),
            instanceOrNull(),
            omnisConfiguration.ecareConfiguration,
        )
    }
    // Lookups must pass the same class-name tag, for example
    // ConsumptionLineManagementViewModel::class.java.name, or they will not match this binding.
    bind<ConsumptionLineManagementViewModel>(ConsumptionLineManagementViewModel::class.java.name) with provider { ConsumptionLineManagementViewModel(instance()) }
    bind<ConsumptionDisplaySwitchViewModel>(ConsumptionDisplaySwitchViewModel::class.java.name) with provider { ConsumptionDisplaySwitchViewModel(instance()) }
    // The deep link and search handlers are singletons, so all callers share one instance each.
    bind<BalancesDeepLinkHandler>() with singleton { BalancesDeepLinkHandler(instance()) }
    bind<ChatSupportDeepLinkHandler>() with singleton { ChatSupportDeepLinkHandler(instance()) }
    bind<PlanDeepLinkHandler>() with singleton { PlanDeepLinkHandler(instance()) }
    bind<CareUiLibrariesHandler>() with singleton { CareUiLibrariesHandler() }
    bind<BalancesSearchHandler>() with singleton { BalancesSearchHandler(instance()) }
}
