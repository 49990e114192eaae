/*
 * Holds one process-wide invoices widget view model that reloads its data whenever the care
 * service publishes a non-null preferred plan. The constructor is private, so getInstance is the
 * only way in. It builds the object once and returns that same object afterwards, even when later
 * calls pass different dependencies. Loading, state and payment handling come from
 * InvoicesWidgetViewModel.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.fragments.widget

import com.orange.omnis.chucknorris.library.invoices.analytics.KmAnalytics
import com.orange.omnis.chucknorris.library.invoices.common.PaymentCoordinator
import com.orange.omnis.chucknorris.library.invoices.common.PlanTypeProvider
import com.orange.omnis.chucknorris.library.invoices.extensions.filterNull
import com.orange.omnis.chucknorris.library.invoices.repository.InvoicesRepository
import com.orange.omnis.chucknorris.library.invoices.viewmodel.InvoicesWidgetViewModel
import com.orange.omnis.universe.care.domain.CareService

class InvoicesWidgetFragmentViewModel private constructor(
    paymentCoordinator: PaymentCoordinator,
    invoicesRepository: InvoicesRepository,
    analytics: KmAnalytics,
    planTypeProvider: PlanTypeProvider,
    careService: CareService
) : InvoicesWidgetViewModel(invoicesRepository, paymentCoordinator, analytics, planTypeProvider) {

    init {
        // Reload the widget data every time a preferred plan is available
        careService.preferredPlan.filterNull().observeForever {
            loadData()
        }
    }

    companion object {
        /**
         * Volatile makes a write from one thread visible to the unlocked first read in
         * getInstance.
         */
        @Volatile
        private var instance: InvoicesWidgetFragmentViewModel? = null

        fun getInstance(
            paymentCoordinator: PaymentCoordinator,
            invoicesRepository: InvoicesRepository,
            analytics: KmAnalytics,
            planTypeProvider: PlanTypeProvider,
            careService: CareService
        ): InvoicesWidgetFragmentViewModel {
            // The fast path reads without a lock. Inside the lock the null check repeats, so two
            // threads that both saw null still construct only one instance.
            return instance ?: synchronized(this) {
                instance
                    ?: InvoicesWidgetFragmentViewModel(
                        paymentCoordinator,
                        invoicesRepository,
                        analytics,
                        planTypeProvider,
                        careService
                    )
                        .also { instance = it }
            }
        }
    }
}
