/*
 * Watches incoming deep links for the festival universe path and, after a one-second delay on the
 * main thread, asks the dashboard monitor to swipe to the festival universe.
 */
package com.orange.omnis.universe.festival.ui.deeplink

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.universe.DashboardUniversesMonitor

import org.kodein.di.generic.instance

class FestivalDeepLinkHandler(context: Context) : DeepLinkHandler(
    context
) {
    private val dashboardUniversesMonitor: DashboardUniversesMonitor by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        val uri = deepLink.uri.toString()

        // Substring match, so the path may sit anywhere in the URI.
        if (uri.contains(CUSTOM_DEEP_LINK_PATH)) {
            Handler(Looper.getMainLooper()).postDelayed({
                dashboardUniversesMonitor.swipeToUniverse(
                    AnalyticsUniverse.FESTIVAL,
                    "FESTIVAL"
                )
            }, 1000)
        }

        // Returns false whether or not the path matched.
        return false
    }

    companion object {
        private const val CUSTOM_DEEP_LINK_PATH = "menu/universe=festival"
    }
}
