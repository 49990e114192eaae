/*
 * Opens the messages screen through the injected navigation controller when the deep link's path
 * is exactly the messages path, and returns true. Any other path returns false.
 */
package com.orange.omnis.main.ui.deeplinks

import android.content.Context
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.main.ui.CoreNavigationController
import org.kodein.di.generic.instance

@InternalApi
internal class MessagesDeepLinkHandler(context: Context) : DeepLinkHandler(context) {
    companion object {
        private const val MESSAGES_DEEP_LINK_PATH = "menu/notifCenter"
    }

    /**
     * Kodein resolves this lazily on first access, so the container must provide a
     * CoreNavigationController by the time the messages path is matched.
     */
    private val coreNavigationController: CoreNavigationController by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        return when (deepLink.path) {
            MESSAGES_DEEP_LINK_PATH -> {
                coreNavigationController.showMessages(deepLink.activity, false)
                true
            }
            else -> false
        }
    }
}
