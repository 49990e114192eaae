package com.orange.omnis.main.ui

import Ei.G_2
import Ei.K_2
import Gi.m_2
import android.content.Context
import com.orange.omnis.main.ui.deeplinks.MessagesDeepLinkHandler

internal object MessagesDeepLinkHandlerFactory : (m_2<*>) -> MessagesDeepLinkHandler {
    override fun invoke(singleton: m_2<*>): MessagesDeepLinkHandler {
        // The Context is looked up before construction and is the handler's only dependency.
        val context: Context = singleton.d().c(K_2.a(object : G_2<Context>() {}), null)
        return MessagesDeepLinkHandler(
            context
        )
    }
}
