/*
 * Creates a ShareTheAppDeepLinkHandler for Kodein. It resolves the untagged Context from the
 * binding context and supplies it to the constructor.
 */
package com.orange.omnis.main.ui

import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import android.content.Context
import com.orange.omnis.main.ui.deeplinks.ShareTheAppDeepLinkHandler

internal object ShareTheAppDeepLinkHandlerFactory : (NoArgSimpleBindingKodein<*>) -> ShareTheAppDeepLinkHandler {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): ShareTheAppDeepLinkHandler {
        // A direct lookup here means the Context must already be bound when invoke runs.
        val context: Context = singleton.dkodein.Instance(TT(object : TypeReference<Context>() {}), null)
        return ShareTheAppDeepLinkHandler(
            context
        )
    }
}
