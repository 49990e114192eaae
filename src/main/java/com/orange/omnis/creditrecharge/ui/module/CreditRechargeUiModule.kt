/*
 * Declares the Kodein bindings for the credit recharge UI layer, which build view models, a dialog
 * manager and a deep link handler from instances resolved in the container. The domain module is
 * pulled in first so that the repository and datastore bindings read here can be found. Four
 * bindings are singletons, so one shared instance lives as long as the container. The payment
 * result view model is bound as a provider, so a new one is created on each lookup.
 */
package com.orange.omnis.creditrecharge.ui.module

import android.app.Application
import android.content.Context
import com.orange.omnis.creditrecharge.domain.datastore.InAppCreditDataStoreManager
import com.orange.omnis.creditrecharge.domain.module.creditRechargeDomainModule
import com.orange.omnis.creditrecharge.domain.repository.InAppCreditRepository
import com.orange.omnis.creditrecharge.ui.activity.InAppCreditRechargeViewModel
import com.orange.omnis.creditrecharge.ui.activity.payment.methods.InAppCreditRechargePaymentMethodsViewModel
import com.orange.omnis.creditrecharge.ui.activity.payment.result.InAppCreditPaymentResultViewModel
import com.orange.omnis.creditrecharge.ui.deeplink.InAppCreditRechargeDeepLinkHandler
import com.orange.omnis.creditrecharge.ui.dialog.InAppCreditRechargeDialogManager
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

val creditRechargeUiModule = Kodein.Module("creditRechargeUiModule") {

    // importOnce skips the import when another module has already imported the domain module, so
    // its bindings are not declared twice.
    importOnce(creditRechargeDomainModule)

    // As a singleton, the same view model is handed to every caller, so any state it holds lasts
    // beyond a single screen.
    bind<InAppCreditRechargeViewModel>() with singleton {
        InAppCreditRechargeViewModel(
                instance<Application>(),
                instance<CareService>(),
                instance<InAppCreditRepository>(),
                instance<InAppCreditDataStoreManager>(),
                instance<AnalyticsLogger>()
        )
    }

    bind<InAppCreditRechargeDialogManager>() with singleton {
        InAppCreditRechargeDialogManager()
    }

    bind<InAppCreditRechargePaymentMethodsViewModel>() with singleton {
        InAppCreditRechargePaymentMethodsViewModel(
                instance<Application>(),
                instance<InAppCreditRepository>(),
                instance<NetworkManager>(),
                instance<AnalyticsLogger>()
        )
    }

    // The Context resolved here must be bound by a module outside this one.
    bind<InAppCreditRechargeDeepLinkHandler>() with singleton {
        InAppCreditRechargeDeepLinkHandler(instance<Context>())
    }

    // Tagged with the class name so it can be looked up per view model class
    bind<InAppCreditPaymentResultViewModel>(tag = InAppCreditPaymentResultViewModel::class.java.name) with provider {
        // A provider, so each lookup returns a fresh view model with no state left over from an
        // earlier payment result.
        InAppCreditPaymentResultViewModel(instance<Application>(), instance<AnalyticsLogger>())
    }
}
