/*
 * Builds an AboutSearchHandler for Kodein by resolving the untagged Context binding and handing it
 * to the handler's constructor.
 */
package com.orange.omnis.main.ui

import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import android.content.Context
import com.orange.omnis.main.ui.settings.about.AboutSearchHandler

internal object AboutSearchHandlerFactory : (NoArgSimpleBindingKodein<*>) -> AboutSearchHandler {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): AboutSearchHandler {
        // The anonymous TypeReference keeps the full generic type for the lookup, and null selects
        // the binding that has no tag.
        val context: Context = singleton.dkodein.Instance(TT(object : TypeReference<Context>() {}), null)
        return AboutSearchHandler(
            context
        )
    }
}
