/*
 * Builds a new DelayProviderImpl for a Kodein binding, ignoring the injection context; the
 * explicit return type makes the binding's type the concrete class.
 */
package com.orange.omnis.lockscreen.module

import com.orange.omnis.lockscreen.delay.DelayProviderImpl
import kotlin.jvm.functions.Function1
import org.kodein.di.bindings.NoArgBindingKodein

internal object DelayProviderImplBinding : Function1<NoArgBindingKodein<*>, DelayProviderImpl> {

    override fun invoke(provider: NoArgBindingKodein<*>): DelayProviderImpl =
        DelayProviderImpl()

}
