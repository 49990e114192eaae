package com.orange.omnis.library.consumptionhistory.ui.activity

import org.kodein.di.TT
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

// Resolves the view model factory from DI and builds the view model for the given activity.
internal class ConsumptionHistoryBalanceDetailsViewModelCreator(private val activity: FragmentActivity) : () -> ConsumptionHistoryBalanceDetailsViewModel {
    /**
     * ViewModelProvider keyed on the activity returns the stored instance across calls and
     * configuration changes, so the factory only creates the first one.
     */
    override fun invoke(): ConsumptionHistoryBalanceDetailsViewModel =
        ViewModelProvider(
            activity,
            (activity as KodeinAware).direct.dkodein.Instance(TT(ViewModelFactoryTypeCapture()), null)
        ).get(ConsumptionHistoryBalanceDetailsViewModel::class.java)
}
