/*
 * Routes the antispam deep link: a link whose path is exactly menu/antispam opens the antispam
 * screen through the injected AntispamUiContract, but only when the configuration reports the
 * antispam menu item as injected and visible; otherwise the link is cancelled.
 */
package com.orange.omnis.library.antispam.ui.entrypoint.deeplink

import android.content.Context

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.library.antispam.ui.contract.AntispamUiContract
import com.orange.omnis.library.antispam.ui.entrypoint.menu.AntispamMenuItem

import org.kodein.di.generic.instance

class AntispamDeepLinkHandler(val context: Context) : DeepLinkHandler(context) {

    private val omnisConfiguration: OmnisConfiguration by instance()
    private val antispamNavigationController: AntispamUiContract by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        var isConsumed = false
        if (deepLink.path == CODE_ANTISPAM_DEEP_LINK_PATH) {
            if (omnisConfiguration.isMenuItemInjectedAndVisible(context, AntispamMenuItem::class.java)) {
                antispamNavigationController.showAntispam(deepLink.activity, false)
            } else {
                deepLink.cancel()
            }
            // A matching path is reported as consumed even when the link was cancelled; every
            // other path returns false.
            isConsumed = true
        }
        return isConsumed
    }

    companion object {
        private const val CODE_ANTISPAM_DEEP_LINK_PATH = "menu/antispam"
    }

}
