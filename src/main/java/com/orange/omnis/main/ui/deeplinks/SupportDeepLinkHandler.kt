/*
 * Sends the support deep link to the support screen through the navigation controller when the
 * support menu item is injected and visible, and cancels the link otherwise. The path is reported
 * as handled either way, and every other path returns false.
 */
package com.orange.omnis.main.ui.deeplinks

import android.content.Context
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.main.ui.CoreNavigationController
import com.orange.omnis.main.ui.sidemenu.SupportMenuItem
import org.kodein.di.generic.instance

@InternalApi
internal class SupportDeepLinkHandler(val context: Context) : DeepLinkHandler(context) {
    companion object {
        private const val SUPPORT_DEEP_LINK_PATH = "assistance"
    }

    private val omnisConfiguration: OmnisConfiguration by instance()
    /**
     * Both dependencies are resolved lazily by Kodein. The configuration is first read only when
     * the support path matches, and the controller only when the item is visible.
     */
    private val coreNavigationController: CoreNavigationController by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        return when (deepLink.path) {
            SUPPORT_DEEP_LINK_PATH -> {
                if (omnisConfiguration.isMenuItemInjectedAndVisible(context, SupportMenuItem::class.java)) {
                    coreNavigationController.showSupport(deepLink.activity, false)
                } else {
                    deepLink.cancel()
                }
                true
            }
            else -> false
        }
    }
}
