/*
 * Declares a Kodein module that wires the care options screens: the navigation contract, the view
 * models, and the deep link and search handlers. It first pulls in the core UI bindings, then
 * builds each object from instances in the same container, reading care settings from the shared
 * OmnisConfiguration. The navigation contract and the handlers are singletons, so every lookup
 * gets the same object. View models use providers, so each lookup builds a fresh one.
 */
package com.orange.omnis.universe.care.options.ui

import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.coreUiModule
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.universe.ace.domain.AceService
import com.orange.omnis.universe.ace.ui.contract.AceUiContract
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.options.domain.OptionsService
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.options.ui.deeplinks.OptionDetailDeepLinkHandler
import com.orange.omnis.universe.care.options.ui.deeplinks.OptionsCategoryDeepLinkHandler
import com.orange.omnis.universe.care.options.ui.deeplinks.OptionsDeepLinkHandler
import com.orange.omnis.universe.care.options.ui.detail.ConsumptionOptionDetailViewModel
import com.orange.omnis.universe.care.options.ui.search.GoodDealsSearchHandler
import com.orange.omnis.universe.care.options.ui.search.OptionSearchHandler
import com.orange.omnis.universe.care.options.ui.search.OptionsSearchHandler
import com.orange.omnis.universe.care.options.ui.search.PersonalOffersSearchHandler
import com.orange.omnis.universe.care.options.ui.search.SosDataSearchHandler
import com.orange.omnis.universe.care.options.ui.search.SpotlightSearchHandler
import com.orange.omnis.universe.care.options.ui.subscription.ConsumptionOptionSubscriptionResultViewModel
import com.orange.omnis.universe.care.options.ui.subscription.ConsumptionOptionSubscriptionViewModel
import com.orange.omnis.universe.care.options.ui.unsubscription.ConsumptionOptionUnsubscriptionViewModel

import org.kodein.di.Kodein
import org.kodein.di.generic.*

val optionsUiModule = Kodein.Module(name = "optionsUiModule") {
    // importOnce skips the import if coreUiModule is already part of this container, so it does
    // not clash when other modules import it too.
    importOnce(coreUiModule)
    bind<OptionsUiContract>() with singleton {
        // The lazy delegate is only resolved when careConfiguration is read on the next line,
        // which happens the first time the singleton is requested.
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // The Ace service and Ace contract come from instanceOrNull, so they are null when no Ace
        // binding exists and this module still resolves. The other three dependencies are
        // required, and resolution fails without them.
        OptionsNavigationController(
            omnisConfiguration.careConfiguration,
            instance<NavigationController>(),
            instanceOrNull<AceService>(),
            instanceOrNull<AceUiContract>(),
            instance<AnalyticsLogger>()
        )
    }
    // View models are bound with their class name as tag.
    bind<ConsumptionOptionsViewModel>(tag = ConsumptionOptionsViewModel::class.java.name) with provider {
        // Each tagged binding must be looked up with the same class-name tag, or Kodein will not
        // find it.
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        ConsumptionOptionsViewModel(instance<OptionsService>(), omnisConfiguration.careConfiguration)
    }
    bind<ConsumptionOptionDetailViewModel>(tag = ConsumptionOptionDetailViewModel::class.java.name) with provider {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // This view model needs only the care configuration, no services.
        ConsumptionOptionDetailViewModel(omnisConfiguration.careConfiguration)
    }
    // The locals take their types from their declarations, which tells instance() what to resolve.
    // They are passed in the constructor's order: care service, options service, configuration,
    // formatter.
    bind<ConsumptionOptionSubscriptionViewModel>(tag = ConsumptionOptionSubscriptionViewModel::class.java.name) with provider {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        val careService: CareService = instance()
        val optionsService: OptionsService = instance()
        val phoneNumberFormatter: PhoneNumberFormatter = instance()
        val careConfiguration: CareConfiguration = omnisConfiguration.careConfiguration
        ConsumptionOptionSubscriptionViewModel(careService, optionsService, careConfiguration, phoneNumberFormatter)
    }
    bind<ConsumptionOptionSubscriptionResultViewModel>(tag = ConsumptionOptionSubscriptionResultViewModel::class.java.name) with provider {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // The phone number formatter comes from the container, which this module gets through
        // coreUiModule or another import.
        ConsumptionOptionSubscriptionResultViewModel(omnisConfiguration.careConfiguration, instance<PhoneNumberFormatter>())
    }
    bind<ConsumptionOptionUnsubscriptionViewModel>(tag = ConsumptionOptionUnsubscriptionViewModel::class.java.name) with provider {
        // Needs only OptionsService; no configuration is read here.
        ConsumptionOptionUnsubscriptionViewModel(instance<OptionsService>())
    }

    // DeepLink handlers.
    bind<OptionDetailDeepLinkHandler>() with singleton { OptionDetailDeepLinkHandler(instance()) }
    // Each deep link handler takes one constructor dependency, and Kodein infers its type from the
    // parameter.
    bind<OptionsCategoryDeepLinkHandler>() with singleton { OptionsCategoryDeepLinkHandler(instance()) }
    bind<OptionsDeepLinkHandler>() with singleton { OptionsDeepLinkHandler(instance()) }

    // The search handlers are untagged, so each type can have only one binding in the container.
    bind<GoodDealsSearchHandler>() with singleton { GoodDealsSearchHandler(instance()) }
    bind<PersonalOffersSearchHandler>() with singleton { PersonalOffersSearchHandler(instance()) }
    bind<SosDataSearchHandler>() with singleton { SosDataSearchHandler(instance()) }
    bind<OptionsSearchHandler>() with singleton { OptionsSearchHandler(instance()) }
    bind<OptionSearchHandler>() with singleton { OptionSearchHandler(instance()) }
    // The spotlight handler follows the same one-dependency pattern as the handlers above.
    bind<SpotlightSearchHandler>() with singleton { SpotlightSearchHandler(instance()) }
}
