/*
 * Creates PersistentStorage from the Android Context held in the Kodein container; this lookup
 * fails unless the container holds a Context binding.
 */
package com.orange.omnis.lockscreen.module

import android.content.Context
import com.orange.omnis.lockscreen.storage.PersistentStorage
import kotlin.jvm.functions.Function1
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object PersistentStorageBinding : Function1<NoArgSimpleBindingKodein<*>, PersistentStorage> {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>) =
        PersistentStorage(
            singleton.instance<Context>()
        )
}
