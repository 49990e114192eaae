/*
 * Builds PinSetupFragmentViewModel from a PinViewState given by the caller, plus a PinCodeManager,
 * KmAnalytics, DateProvider and DelayProvider that it resolves from Kodein.
 */
package com.orange.omnis.lockscreen.module

import com.orange.omnis.lockscreen.analytics.KmAnalytics
import com.orange.omnis.lockscreen.common.DateProvider
import com.orange.omnis.lockscreen.delay.DelayProvider
import com.orange.omnis.lockscreen.managers.PinCodeManager
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import com.orange.omnis.lockscreen.ui.pin.vm.PinSetupFragmentViewModel
import kotlin.jvm.functions.Function2
import org.kodein.di.bindings.SimpleBindingKodein
import org.kodein.di.generic.instance

internal object PinSetupViewModelBinding : Function2<SimpleBindingKodein<*>, PinViewState, PinSetupFragmentViewModel> {
    /**
     * The state is second among the positional arguments. Unlike the PIN change binding, analytics
     * is injected before the date provider.
     */
    override fun invoke(multiton: SimpleBindingKodein<*>, state: PinViewState) =
        PinSetupFragmentViewModel(
            multiton.instance<PinCodeManager>(),
            state,
            multiton.instance<KmAnalytics>(),
            multiton.instance<DateProvider>(),
            multiton.instance<DelayProvider>()
        )
}
