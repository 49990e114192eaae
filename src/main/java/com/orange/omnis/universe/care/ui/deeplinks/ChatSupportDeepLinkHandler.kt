/*
 * Starts a chat session for the menu/chat deep link, using the chat support component only if the
 * container provides one.
 */
package com.orange.omnis.universe.care.ui.deeplinks

import android.content.Context
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.library.chatsupport.ChatSupport
import org.kodein.di.generic.instanceOrNull

internal class ChatSupportDeepLinkHandler(val context: Context) : DeepLinkHandler(context) {
    private val chatSupport: ChatSupport? by instanceOrNull()

    companion object {
        private const val CHAT_SUPPORT_DEEP_LINK_PATH = "menu/chat"
    }

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        if (deepLink.path != CHAT_SUPPORT_DEEP_LINK_PATH) {
            return false
        }

        // A missing binding (null) and an uninitialized component are both treated as failure: the
        // link is still claimed, but cancelled.
        if (chatSupport?.isInitialized() == true) {
            chatSupport?.startChat(deepLink)
        } else {
            deepLink.cancel()
        }

        return true
    }
}
