/*
 * Registers the customer support UI dependencies with Kodein, importing the domain module once so
 * that its repository can be injected into the view model.
 */
package com.orange.omnis.customersupport.ui

import com.orange.omnis.customersupport.contract.CustomerSupportUiContract
import com.orange.omnis.customersupport.customerSupportDomainModule
import com.orange.omnis.customersupport.ui.activity.CustomerSupportOptionsViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val customerSupportUiModule = Kodein.Module(name = "customerSupportUiModule") {
    importOnce(customerSupportDomainModule)
    // View models are bound under their class name as tag
    bind<CustomerSupportOptionsViewModel>(tag = CustomerSupportOptionsViewModel::class.java.name) with provider {
        CustomerSupportOptionsViewModel(
            application = instance(),
            customerSupportRepository = instance(),
            analyticsLogger = instance()
        )
    }

    // One shared instance is enough because the implementation keeps no state.
    bind<CustomerSupportUiContract>() with singleton {
        CustomerSupportUiContractImpl()
    }
}
