/*
 * Wires the invoices UI into Kodein dependency injection, pulling in the core UI bindings first.
 * Navigation, download and handler objects are singletons shared by every caller, while each view
 * model lookup builds a new instance. Constructor arguments are resolved by type; the
 * instanceOrNull arguments become null when no matching binding exists.
 */
package com.orange.omnis.library.invoices.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.invoices.domain.InvoiceDownloadRequest
import com.orange.omnis.library.invoices.ui.contract.InvoicesUiContract
import com.orange.omnis.library.invoices.ui.deeplinks.InvoicesDeepLinkHandler
import com.orange.omnis.library.invoices.ui.navigation.InvoiceDetailViewModel
import com.orange.omnis.library.invoices.ui.navigation.InvoiceDownloadManager
import com.orange.omnis.library.invoices.ui.navigation.InvoicesViewModel
import com.orange.omnis.ui.coreUiModule
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val invoicesUiModule = Kodein.Module("invoicesUiModule") {
    import(coreUiModule)

    bind<InvoicesUiContract>() with singleton {
        val omnisConfiguration = instance<OmnisConfiguration>()
        // The first argument is optional and may be null; the configuration is passed whole here.
        InvoicesNavigationController(
            instanceOrNull(),
            instance(),
            omnisConfiguration,
            instance()
        )
    }

    bind<InvoiceDownloadManager>() with singleton {
        // The download request builder is optional, so this manager must cope with a null builder.
        InvoiceDownloadManager(
            instanceOrNull<InvoiceDownloadRequest.Builder>(),
            instance()
        )
    }

    // View models are bound with their class name as tag
    bind<InvoicesViewModel>(InvoicesViewModel::class.java.name) with provider {
        val omnisConfiguration = instance<OmnisConfiguration>()

        // Only the care section of the configuration reaches this view model, unlike the detail
        // view model below.
        InvoicesViewModel(instance(),
            instanceOrNull(),
            omnisConfiguration.careConfiguration)
    }

    bind<InvoiceDetailViewModel>(InvoiceDetailViewModel::class.java.name) with provider {
        val omnisConfiguration = instance<OmnisConfiguration>()
        InvoiceDetailViewModel(instance(), instance(), omnisConfiguration, instance(), instance())
    }

    // Deep-link and search handlers share one instance each across the app.
    bind<InvoicesDeepLinkHandler>() with singleton { InvoicesDeepLinkHandler(instance()) }

    bind<InvoicesSearchHandler>() with singleton { InvoicesSearchHandler(instance()) }
}
