/*
 * Declares Kodein bindings. InvoicesService maps to one shared InvoicesServiceImpl built from two
 * instances resolved by type, and the libraries handler is also a singleton.
 */
package com.orange.omnis.library.invoices.domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val invoicesDomainModule = Kodein.Module("invoicesDomainModule") {

    bind<InvoicesService>() with singleton {
        InvoicesServiceImpl(
            instance(),
            instance()
        )
    }

    bind<InvoicesDomainLibrariesHandler>() with singleton {
        InvoicesDomainLibrariesHandler()
    }
}
