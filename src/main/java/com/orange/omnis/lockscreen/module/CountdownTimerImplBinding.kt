/*
 * Builds a new CountdownTimerImpl for a Kodein binding; the injection context is never used, so
 * every call yields a fresh instance.
 */
package com.orange.omnis.lockscreen.module

import com.orange.omnis.lockscreen.timer.CountdownTimerImpl
import kotlin.jvm.functions.Function1
import org.kodein.di.bindings.NoArgBindingKodein

internal object CountdownTimerImplBinding : Function1<NoArgBindingKodein<*>, CountdownTimerImpl> {
    override fun invoke(provider: NoArgBindingKodein<*>) =
        CountdownTimerImpl()
}
