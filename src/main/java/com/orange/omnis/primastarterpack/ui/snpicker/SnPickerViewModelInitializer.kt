package com.orange.omnis.primastarterpack.ui.snpicker

import Ei.K_2
import Ei.n_2
import Ei.p_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class SnPickerViewModelInitializer(private val fragment: FragmentActivity) :
    Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The factory is resolved from the DI container without a tag.
        val factory: ViewModelProvider.Factory = p_2.f(fragment as n_2)
            .d().c(K_2.a(SnPickerViewModelFactoryCapture()), null)

        // Scoped to the activity's store, so repeated calls return one instance across
        // configuration changes.
        return ViewModelProvider(fragment, factory)
            .get(PrimaStarterPackSnPickerViewModel::class.java)
    }
}
