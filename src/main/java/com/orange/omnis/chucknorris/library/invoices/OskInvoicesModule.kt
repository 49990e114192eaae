/*
 * Builds the invoices dependency graph as one Kodein module. It imports the UI and domain modules
 * and binds the libraries handler as a singleton, which is created on first retrieval.
 */
package com.orange.omnis.chucknorris.library.invoices

import com.orange.omnis.chucknorris.library.invoices.domain.module.oskInvoicesDomainModule
import com.orange.omnis.chucknorris.library.invoices.ui.module.oskInvoicesUiModule
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

/**
 * With allowSilentOverride set to false, Kodein rejects any binding here that would replace an
 * existing binding without an explicit override.
 */
val oskInvoicesModule =
    Kodein.Module(
        name = "oskInvoicesModule",
        allowSilentOverride = false,
        init = {
            importAll(oskInvoicesUiModule, oskInvoicesDomainModule)

            bind<OskInvoicesLibrariesHandler>() with singleton {
                OskInvoicesLibrariesHandler()
            }
        }
    )
@JvmName("oskInvoicesModuleOf") fun getOskInvoicesModule() = oskInvoicesModule
