/*
 * Top-level customer support module that imports the UI module and binds one shared libraries
 * handler; getCustomerSupportModule exposes the module to Java callers.
 */
package com.orange.omnis.customersupport

import com.orange.omnis.customersupport.ui.customerSupportUiModule
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

/**
 * Dependency injection module for the Customer Support feature.
 */
val customerSupportModule = Kodein.Module("customerSupportModule") {

    importOnce(customerSupportUiModule)

    bind<CustomerSupportLibrariesHandler>() with singleton {
        CustomerSupportLibrariesHandler()
    }
}

@JvmName("customerSupportModuleOf")
fun getCustomerSupportModule() = customerSupportModule
