/*
 * Creates LockscreenFeatureImpl for Kodein, taking its single dependency, a PinCodeManager, from
 * the same container on each invoke; Kodein throws if no PinCodeManager is bound there.
 */
package com.orange.omnis.lockscreen.module

import com.orange.omnis.lockscreen.LockscreenFeatureImpl
import com.orange.omnis.lockscreen.managers.PinCodeManager
import kotlin.jvm.functions.Function1
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object LockscreenFeatureImplBinding : Function1<NoArgSimpleBindingKodein<*>, LockscreenFeatureImpl> {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>) =
        LockscreenFeatureImpl(
            singleton.instance<PinCodeManager>()
        )
}
