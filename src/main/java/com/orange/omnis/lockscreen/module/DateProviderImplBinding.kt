/*
 * Builds a new DateProviderImpl for a Kodein binding; the binding context passed in is ignored, so
 * each invoke returns a separate object.
 */
package com.orange.omnis.lockscreen.module

import com.orange.omnis.lockscreen.common.DateProviderImpl
import kotlin.jvm.functions.Function1
import org.kodein.di.bindings.NoArgBindingKodein

internal object DateProviderImplBinding : Function1<NoArgBindingKodein<*>, DateProviderImpl> {

    override fun invoke(provider: NoArgBindingKodein<*>) =
        DateProviderImpl()
}
