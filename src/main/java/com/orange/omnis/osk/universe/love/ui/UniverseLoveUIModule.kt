/*
 * Kodein module that wires the love universe UI. It imports the domain module's bindings, then
 * binds the dashboard universe and two view models to dependencies resolved from the container.
 */
package com.orange.omnis.osk.universe.love.ui

import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.common.utils.formatter.OSKPhoneNumberFormatter
import com.orange.omnis.osk.library.bloomreach.eligibility.BloomreachService
import com.orange.omnis.osk.universe.love.data.LoveUniverseRepository
import com.orange.omnis.osk.universe.love.domain.universeLoveDomainModule
import com.orange.omnis.osk.universe.love.ui.callback.LoveCallbackInitializationViewModel
import com.orange.omnis.osk.universe.love.ui.result.LoveSuccessScreenViewModel
import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val universeLoveUIModule = Kodein.Module(name = "universeLoveUIModule") {
    import(universeLoveDomainModule)

    // Bound as a singleton, so one LoveUniverse and its single init-time combine collection serve
    // the whole container. sheetOrder is passed through to its one LoveSheet.
    bind<LoveUniverse>() with singleton {
        LoveUniverse(
            loveUniverseRepository = instance<LoveUniverseRepository>(),
            bloomreachService = instance<BloomreachService>(),
            careService = instance<CareService>(),
            sheetOrder = 102
        )
    }

    // provider builds a fresh view model on every lookup. The binding is tagged with the class
    // name, so a lookup must use that same tag to find it.
    bind<LoveCallbackInitializationViewModel>(LoveCallbackInitializationViewModel::class.java.name) with provider {
        LoveCallbackInitializationViewModel(
            careService = instance<CareService>(),
            userService = instance<UserService>(),
            loveUniverseRepository = instance<LoveUniverseRepository>(),
            phoneNumberFormatter = instance<OSKPhoneNumberFormatter>(),
            analyticsLogger = instance<AnalyticsLogger>()
        )
    }

    // Follows the same tag convention, and this view model needs only the user service.
    bind<LoveSuccessScreenViewModel>(LoveSuccessScreenViewModel::class.java.name) with provider {
        LoveSuccessScreenViewModel(instance<UserService>())
    }
}
