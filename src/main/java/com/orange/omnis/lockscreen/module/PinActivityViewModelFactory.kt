/*
 * Kodein factory that takes a PinViewState argument at retrieval and passes it into a new
 * PinActivityViewModel.
 */
package com.orange.omnis.lockscreen.module

import org.kodein.di.bindings.BindingKodein

import com.orange.omnis.lockscreen.ui.activity.pin.PinActivityViewModel
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState

internal object PinActivityViewModelFactory : (BindingKodein<*>, PinViewState) -> PinActivityViewModel {
    override fun invoke(factory: BindingKodein<*>, state: PinViewState): PinActivityViewModel =
        PinActivityViewModel(state)
}
