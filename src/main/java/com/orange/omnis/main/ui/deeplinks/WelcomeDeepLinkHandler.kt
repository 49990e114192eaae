/*
 * Starts MainActivity in a fresh task for either path in the list and returns true. Any other path
 * returns false.
 */
package com.orange.omnis.main.ui.deeplinks

import android.content.Context
import android.content.Intent
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.main.ui.MainActivity

@InternalApi
internal class WelcomeDeepLinkHandler(context: Context) : DeepLinkHandler(context) {
    companion object {
        private val welcomeDeepLinkPaths = listOf("", "menu/dashboard")
    }

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        return when (deepLink.path) {
            in welcomeDeepLinkPaths -> {
                // The deep link itself is passed as the Context, so the intent is built and
                // started from it.
                val intent = Intent(deepLink, MainActivity::class.java).apply {
                    // NEW_TASK combined with CLEAR_TASK clears the existing task before launch, so
                    // MainActivity starts as the task's only activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK) }
                deepLink.startActivity(intent)
                true
            }
            else -> false
        }
    }
}
