package com.orange.omnis.main.ui

import Ei.G_2
import Ei.K_2
import Gi.m_2
import android.content.Context
import com.orange.omnis.main.ui.deeplinks.ShareTheAppDeepLinkHandler

internal object ShareTheAppDeepLinkHandlerFactory : (m_2<*>) -> ShareTheAppDeepLinkHandler {
    override fun invoke(singleton: m_2<*>): ShareTheAppDeepLinkHandler {
        // The Context is looked up before construction and is this handler's only constructor
        // dependency.
        val context: Context = singleton.d().c(K_2.a(object : G_2<Context>() {}), null)
        return ShareTheAppDeepLinkHandler(
            context
        )
    }
}
