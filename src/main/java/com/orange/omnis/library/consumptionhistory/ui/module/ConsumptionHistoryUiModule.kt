/*
 * Kodein module for the consumption history UI. It pulls in the domain module, provides the
 * balance-details view model, and swaps in this library's care navigation controller.
 */
package com.orange.omnis.library.consumptionhistory.ui.module

import com.orange.omnis.library.consumptionhistory.domain.consumptionHistoryDomainModule
import com.orange.omnis.library.consumptionhistory.ui.activity.ConsumptionHistoryBalanceDetailsViewModel
import com.orange.omnis.library.consumptionhistory.ui.impl.ConsumptionHistoryCareNavigationController
import com.orange.omnis.universe.care.ui.contract.CareUiContract
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton
import org.kodein.di.generic.with

val consumptionHistoryUiModule = Kodein.Module(name = "consumptionHistoryUiModule") {

    import(consumptionHistoryDomainModule)

    // Bound with a provider under the view model's class name as a tag, so each lookup builds a
    // new instance.
    bind<ConsumptionHistoryBalanceDetailsViewModel>(tag = ConsumptionHistoryBalanceDetailsViewModel::class.java.name) with provider {
        // Each of the four constructor arguments is resolved by type from the container when the
        // instance is created.
        ConsumptionHistoryBalanceDetailsViewModel(instance(), instance(), instance(), instance())
    }
    // The balances detail opens the history screen: replaces the care module's navigation, which the
    // app imports before this module.
    bind<CareUiContract>(overrides = true) with singleton { ConsumptionHistoryCareNavigationController() }
}
