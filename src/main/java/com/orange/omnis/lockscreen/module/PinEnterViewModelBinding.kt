/*
 * Builds PinEnterFragmentViewModel from eight dependencies, all resolved from the Kodein container
 * with no caller argument: PIN and biometry handling, plain and secure storage, time, countdown,
 * analytics and delay.
 */
package com.orange.omnis.lockscreen.module

import com.orange.omnis.lockscreen.BiometryAuthenticatorMain
import com.orange.omnis.lockscreen.analytics.KmAnalytics
import com.orange.omnis.lockscreen.common.DateProvider
import com.orange.omnis.lockscreen.delay.DelayProvider
import com.orange.omnis.lockscreen.managers.PinCodeManager
import com.orange.omnis.lockscreen.storage.SecureStorage
import com.orange.omnis.lockscreen.storage.Storage
import com.orange.omnis.lockscreen.timer.CountdownTimer
import com.orange.omnis.lockscreen.ui.pin.vm.PinEnterFragmentViewModel
import kotlin.jvm.functions.Function1
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object PinEnterViewModelBinding : Function1<NoArgSimpleBindingKodein<*>, PinEnterFragmentViewModel> {

    /**
     * Each lookup goes by type alone, with no tag, so the container needs an untagged binding for
     * every one of the eight types. A missing binding throws while the view model is being built.
     */
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>) =
        PinEnterFragmentViewModel(
            singleton.instance<PinCodeManager>(),
            singleton.instance<BiometryAuthenticatorMain>(),
            singleton.instance<Storage>(),
            singleton.instance<SecureStorage>(),
            singleton.instance<DateProvider>(),
            singleton.instance<CountdownTimer>(),
            singleton.instance<KmAnalytics>(),
            singleton.instance<DelayProvider>()
        )
}
