package com.orange.omnis.primastarterpack.ui.deeplink

import android.content.Context
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.primastarterpack.ui.dashboard.PrimaStarterPackDashboardActivity
import com.orange.omnis.ui.BaseActivity
import kotlin.collections.first
import kotlin.collections.firstOrNull
import kotlin.collections.lastOrNull
import kotlin.collections.take

/**
 * Custom Deep Link Handler for opening [PrimaStarterPackDashboardActivity].
 */
internal class PrimaStarterPackDeepLinkHandler(context: Context) : DeepLinkHandler(context) {

    companion object {

        /**
         * Path of URI representing Custom Deep Link.
         */
        private const val CUSTOM_DEEP_LINK_PATH = "primaStarterPack"
    }

    override fun onDeepLinkReceived(deepLink: DeepLink) : Boolean {
        val uri = deepLink.uri.toString()
        // This is a plain substring test on the whole URI, so the path appearing anywhere, host or
        // query included, opens the dashboard.
        if (uri.contains(CUSTOM_DEEP_LINK_PATH)) {
            // Opens the dashboard from one of the running activities
            BaseActivity.activities.lastOrNull()?.let {
                it.startActivity(PrimaStarterPackDashboardActivity.buildIntent(it))
            }
        }
        // False is returned whether or not the dashboard was opened.
        return false
    }
}
