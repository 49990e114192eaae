/*
 * Declares a Kodein module that wires the invoices UI feature: analytics, error reporting, payment
 * coordination, configuration, search, the dashboard widget, the invoices service, the screen view
 * models and the deeplink handler. Most constructor arguments come from untyped instance() calls,
 * which Kodein resolves from each parameter's declared type at creation time, so every such type
 * needs a binding somewhere in the container. Singleton bindings are created lazily on first
 * retrieval and then shared. Provider and factory bindings build a new object on every retrieval.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.module

import android.app.Application
import android.net.Uri

import com.orange.omnis.chucknorris.library.invoices.analytics.KmAnalytics
import com.orange.omnis.chucknorris.library.invoices.analytics.NonFatalErrorReporter
import com.orange.omnis.chucknorris.library.invoices.common.AndroidBuildVersionProvider
import com.orange.omnis.chucknorris.library.invoices.common.PaymentCoordinator
import com.orange.omnis.chucknorris.library.invoices.common.PlanTypeProvider
import com.orange.omnis.chucknorris.library.invoices.config.InvoicesConfig
import com.orange.omnis.chucknorris.library.invoices.domain.repository.InvoicesRepositoryImpl
import com.orange.omnis.chucknorris.library.invoices.ui.activities.InvoicesPaymentsDeeplinkHandler
import com.orange.omnis.chucknorris.library.invoices.ui.activities.pdf.InvoicesPdfViewerViewModel
import com.orange.omnis.chucknorris.library.invoices.ui.analytics.AnalyticsImpl
import com.orange.omnis.chucknorris.library.invoices.ui.analytics.NonFatalErrorReporterImpl
import com.orange.omnis.chucknorris.library.invoices.ui.config.InvoicesConfigImpl
import com.orange.omnis.chucknorris.library.invoices.ui.contract.OskInvoicesUiContract
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.payment.vm.InvoicesPaymentViewModel
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.paymentmethod.vm.InvoicesPaymentMethodPickerViewModel
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.result.vm.InvoicesPaymentResultViewModel
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.widget.InvoicesWidgetFragment
import com.orange.omnis.chucknorris.library.invoices.ui.search.InvoicesSearchHandler
import com.orange.omnis.chucknorris.library.invoices.ui.service.OskInvoicesService
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.invoices.domain.InvoicesService
import com.orange.omnis.library.invoices.ui.contract.InvoicesUiContract
import com.orange.omnis.universe.care.ui.CareDashboardUiContract

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val oskInvoicesUiModule = Kodein.Module(name = "oskInvoicesUiModule") {
    bind<KmAnalytics>() with singleton {
        // instanceOrNull hands AnalyticsImpl null when no binding exists for its parameter type,
        // so this singleton can still be built without that dependency.
        AnalyticsImpl(
            instanceOrNull()
        )
    }
    bind<NonFatalErrorReporter>() with singleton { NonFatalErrorReporterImpl() }
    // One PaymentCoordinator is shared by every consumer that retrieves it from this container.
    bind<PaymentCoordinator>() with singleton { PaymentCoordinator() }
    bind<InvoicesUiContract>() with singleton { OskInvoicesUiContract() }

    bind<InvoicesConfig>() with singleton {
        InvoicesConfigImpl()
    }

    bind<InvoicesConfigImpl>() with singleton {
        InvoicesConfigImpl()
    }

    bind<InvoicesSearchHandler>() with singleton {
        InvoicesSearchHandler(
            instance()
        )
    }

    // The widget needs the application-wide Kodein container
    bind<CareDashboardUiContract>() with singleton {
        // The cast throws ClassCastException unless the Application implements KodeinAware. This
        // makes that a precondition for building the widget.
        InvoicesWidgetFragment((instance<Application>() as KodeinAware).kodein)
    }
    // The repository is requested by its concrete type InvoicesRepositoryImpl, not by an
    // interface. A binding for that exact type must exist, or retrieval fails when the service is
    // first built.
    bind<InvoicesService>() with singleton {
        OskInvoicesService(
            invoicesRepository = instance<InvoicesRepositoryImpl>(),
            planTypeProvider = instance<PlanTypeProvider>(),
            userService = instance<UserService>()
        )
    }
    // Bound as a singleton, so the overall screen keeps one shared instance for the container's
    // lifetime. The payment view models below are bound with provider instead.
    bind<InvoicesOverallViewModel>() with singleton {
        InvoicesOverallViewModel(
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance()
        )
    }
    // A provider binding creates a fresh view model on each retrieval, so no state carries over
    // between payment results.
    bind<InvoicesPaymentResultViewModel>() with provider {
        InvoicesPaymentResultViewModel(
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance()
        )
    }
    bind<InvoicesPaymentViewModel>() with provider {
        InvoicesPaymentViewModel(
            instance(),
            instance(),
            instance(),
            instance(),
            buildVersionProvider = AndroidBuildVersionProvider(instance()),
        )
    }
    bind<InvoicesPaymentMethodPickerViewModel>() with provider {
        InvoicesPaymentMethodPickerViewModel(
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
        )
    }
    // The factory takes the PDF Uri at retrieval time and builds a new view model for each Uri
    // passed in.
    bind<InvoicesPdfViewerViewModel>() with factory { pdfUri: Uri ->
        InvoicesPdfViewerViewModel(
            instance(),
            pdfUri
        )
    }
    // The deeplink handler is a singleton built from one dependency that Kodein resolves by type.
    bind<InvoicesPaymentsDeeplinkHandler>() with singleton {
        InvoicesPaymentsDeeplinkHandler(
            instance()
        )
    }
}
