/*
 * Claims deep links whose path is exactly store_locator and starts the validator screen from the
 * first activity in BaseActivity.activities; any other path returns false so other handlers can
 * take it.
 */
package com.orange.omnis.storelocator.ui

import android.content.Context
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.ui.BaseActivity

/**
 * Opens the store locator for the "store_locator" deep link, from the activity on top.
 */
class StoreLocatorSupportdeepLinkHandler(context: Context) : DeepLinkHandler(context) {

    companion object {
        private const val CUSTOM_DEEP_LINK_PATH = "store_locator"
    }

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        return if (deepLink.path == CUSTOM_DEEP_LINK_PATH) {
            val activity = BaseActivity.activities.firstOrNull()
            activity?.startActivity(StoreLocatorValidatorActivity.buildIntent(activity))
            // Returns true for a matching path even when no activity is registered and nothing is
            // started.
            true
        } else {
            false
        }
    }
}
