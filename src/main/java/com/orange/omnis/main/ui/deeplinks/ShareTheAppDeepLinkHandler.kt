/*
 * Handles the share deep link by starting the share intent from ShareTheAppMenuItem, but only when
 * that menu item is injected and visible.
 */
package com.orange.omnis.main.ui.deeplinks

import android.content.Context
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.main.ui.sidemenu.ShareTheAppMenuItem
import org.kodein.di.generic.instance

@InternalApi
internal class ShareTheAppDeepLinkHandler(val context: Context) : DeepLinkHandler(context) {
    companion object {
        private const val SHARE_THE_APP_DEEP_LINK_PATH = "menu/share"
    }

    private val omnisConfiguration: OmnisConfiguration by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        return when (deepLink.path) {
            SHARE_THE_APP_DEEP_LINK_PATH -> {
                if (omnisConfiguration.isMenuItemInjectedAndVisible(context, ShareTheAppMenuItem::class.java)) {
                    deepLink.startActivity(ShareTheAppMenuItem.getShareIntent(context))
                }
                // The cancel runs on both branches: after the share intent starts, and also when
                // the item is hidden and nothing is shown.
                deepLink.cancel()
                // The share path is claimed even if no share intent was started.
                true
            }
            else -> false
        }
    }
}
