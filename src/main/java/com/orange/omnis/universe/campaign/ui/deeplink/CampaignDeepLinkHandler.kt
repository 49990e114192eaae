/*
 * Watches incoming deep links; when a link's URI text contains the campaign menu path, it
 * schedules a switch of the dashboard to the campaign universe on the main thread one second
 * later.
 */
package com.orange.omnis.universe.campaign.ui.deeplink

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.universe.DashboardUniversesMonitor
import org.kodein.di.generic.instance

class CampaignDeepLinkHandler(context: Context): DeepLinkHandler(context) {

    /**
     * Resolved from the Kodein container on first access, not when the handler is built.
     */
    private val dashboardUniversesMonitor : DashboardUniversesMonitor by instance()

    companion object {
        /**
         * Deeplink to be associate with Campaign universe
         */
        private const val CUSTOM_DEEP_LINK_PATH = "menu/universe=campaign"
    }

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        val uri = deepLink.uri.toString()
        // This is a substring match on the whole URI string, so the path can sit anywhere in it,
        // even with a query after it.
        if (uri.contains(CUSTOM_DEEP_LINK_PATH)) {
            Handler(Looper.getMainLooper()).postDelayed({
                dashboardUniversesMonitor.swipeToUniverse(
                    AnalyticsUniverse.CAMPAIGN,
                    "CAMPAIGN")
            }, 1000)
        }
        // Returns false for every link, including matching ones.
        return false
    }

}
