/*
 * Builds a WelcomeDeepLinkHandler for Kodein by fetching the untagged Context binding and handing
 * it to the constructor.
 */
package com.orange.omnis.main.ui

import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import android.content.Context
import com.orange.omnis.main.ui.deeplinks.WelcomeDeepLinkHandler

internal object WelcomeDeepLinkHandlerFactory : (NoArgSimpleBindingKodein<*>) -> WelcomeDeepLinkHandler {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): WelcomeDeepLinkHandler {
        // The Context is resolved directly on each invoke, and null selects the binding that has
        // no tag.
        val context: Context = singleton.dkodein.Instance(TT(object : TypeReference<Context>() {}), null)
        return WelcomeDeepLinkHandler(
            context
        )
    }
}
