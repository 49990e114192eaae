package com.orange.omnis.main.ui

import org.kodein.di.TypeReference as G_2
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein as m_2
import android.content.Context
import com.orange.omnis.main.ui.deeplinks.WelcomeDeepLinkHandler

internal object WelcomeDeepLinkHandlerFactory : (m_2<*>) -> WelcomeDeepLinkHandler {
    override fun invoke(singleton: m_2<*>): WelcomeDeepLinkHandler {
        // The Context is looked up before construction and is the handler's only dependency.
        val context: Context = singleton.dkodein.Instance(TT(object : G_2<Context>() {}), null)
        return WelcomeDeepLinkHandler(
            context
        )
    }
}
