/*
 * Builds PinChangeFragmentViewModel from a PinViewState passed in by the caller, plus a
 * PinCodeManager, DateProvider and DelayProvider that it looks up in Kodein. Because the state
 * arrives as a binding argument, each requester chooses its own starting state.
 */
package com.orange.omnis.lockscreen.module

import com.orange.omnis.lockscreen.common.DateProvider
import com.orange.omnis.lockscreen.delay.DelayProvider
import com.orange.omnis.lockscreen.managers.PinCodeManager
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import com.orange.omnis.lockscreen.ui.pin.vm.PinChangeFragmentViewModel
import kotlin.jvm.functions.Function2
import org.kodein.di.bindings.SimpleBindingKodein
import org.kodein.di.generic.instance

internal object PinChangeViewModelBinding : Function2<SimpleBindingKodein<*>, PinViewState, PinChangeFragmentViewModel> {
    /**
     * The arguments are passed by position, so state must remain second, between the manager and
     * the date provider, in line with the constructor.
     */
    override fun invoke(multiton: SimpleBindingKodein<*>, state: PinViewState) =
        PinChangeFragmentViewModel(
            multiton.instance<PinCodeManager>(),
            state,
            multiton.instance<DateProvider>(),
            multiton.instance<DelayProvider>()
        )
}
