package com.orange.omnis.main.ui

import org.kodein.di.TypeReference as G_2
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein as m_2
import android.content.Context
import com.orange.omnis.main.ui.deeplinks.WebDeepLinkHandler

internal object WebDeepLinkHandlerFactory : (m_2<*>) -> WebDeepLinkHandler {
    override fun invoke(singleton: m_2<*>): WebDeepLinkHandler {
        // The Context is looked up before construction and is the handler's only dependency.
        val context: Context = singleton.dkodein.Instance(TT(object : G_2<Context>() {}), null)
        return WebDeepLinkHandler(
            context
        )
    }
}
