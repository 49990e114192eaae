package com.orange.omnis.main.ui

import Ei.G_2
import Ei.K_2
import Gi.m_2
import android.content.Context
import com.orange.omnis.main.ui.deeplinks.SupportDeepLinkHandler

internal object SupportDeepLinkHandlerFactory : (m_2<*>) -> SupportDeepLinkHandler {
    override fun invoke(singleton: m_2<*>): SupportDeepLinkHandler {
        // The Context is looked up before construction and is the handler's only dependency.
        val context: Context = singleton.d().c(K_2.a(object : G_2<Context>() {}), null)
        return SupportDeepLinkHandler(
            context
        )
    }
}
