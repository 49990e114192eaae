/*
 * Creates LockscreenFeatureSearchHandler and passes it the Android Context found in the Kodein
 * container. The container must therefore hold an untagged Context binding, or this lookup throws.
 */
package com.orange.omnis.lockscreen.module

import android.content.Context
import com.orange.omnis.lockscreen.search.LockscreenFeatureSearchHandler
import kotlin.jvm.functions.Function1
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object LockscreenFeatureSearchHandlerBinding : Function1<NoArgSimpleBindingKodein<*>, LockscreenFeatureSearchHandler> {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>) =
        LockscreenFeatureSearchHandler(
            singleton.instance<Context>()
        )
}
