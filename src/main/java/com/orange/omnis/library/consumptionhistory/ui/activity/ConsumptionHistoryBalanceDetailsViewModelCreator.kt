package com.orange.omnis.library.consumptionhistory.ui.activity

import Ei.K_2
import Ei.n_2
import Ei.p_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

// Resolves the view model factory from DI and builds the view model for the given activity.
class ConsumptionHistoryBalanceDetailsViewModelCreator(private val thisViewModel: FragmentActivity) : () -> ConsumptionHistoryBalanceDetailsViewModel {
    /**
     * ViewModelProvider keyed on the activity returns the stored instance across calls and
     * configuration changes, so the factory only creates the first one.
     */
    override fun invoke(): ConsumptionHistoryBalanceDetailsViewModel =
        ViewModelProvider(
            thisViewModel,
            p_2.f(thisViewModel as n_2).d().c(K_2.a(ViewModelFactoryTypeCapture()), null)
        ).get(ConsumptionHistoryBalanceDetailsViewModel::class.java)
}
