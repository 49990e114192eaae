/*
 * Handles the settings deep link. If the settings menu item is injected and visible, it starts the
 * settings screen for a result, using MainActivity and its settings request code; otherwise it
 * cancels the link. The path counts as handled in both cases, and other paths return false.
 */
package com.orange.omnis.main.ui.deeplinks

import android.content.Context
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.main.ui.settings.SettingsActivity
import com.orange.omnis.main.ui.sidemenu.SettingsMenuItem
import org.kodein.di.generic.instance

@InternalApi
internal class SettingsDeepLinkHandler(val context: Context) : DeepLinkHandler(context) {
    companion object {
        private const val SETTINGS_DEEP_LINK_PATH = "menu/settings"
    }

    private val omnisConfiguration: OmnisConfiguration by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        return when (deepLink.path) {
            SETTINGS_DEEP_LINK_PATH -> {
                // Because of this check, the link reaches settings only when the configuration
                // shows the settings menu item.
                if (omnisConfiguration.isMenuItemInjectedAndVisible(context, SettingsMenuItem::class.java)) {
                    deepLink.startActivityForResult(MainActivity::class.java, SettingsActivity.buildIntent(deepLink, false), MainActivity.SETTINGS_REQUEST_CODE)
                } else {
                    deepLink.cancel()
                }
                true
            }
            else -> false
        }
    }
}
