package com.orange.omnis.universe

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.library.analytics.AnalyticsUniverse
import org.kodein.di.generic.instance

/**
 * Class to inherit for implementations of [DeepLinkHandler] which will deep-link to a [DashboardUniverse].
 *
 * @param context Your application [Context].
 * @param deepLinkPath The deep-link path to handle.
 * @param universeIdentifier Which universe identifier to deep-link to.
 * @param sheetIdentifier Which sheet identifier to deep-link to. If not set, we will deep-link to the first sheet of this [universeIdentifier].
 */
abstract class DashboardUniverseDeepLinkHandler(
    context: Context,
    private val deepLinkPath: String,
    private val universeIdentifier: AnalyticsUniverse,
    private val sheetIdentifier: String? = null
) : DeepLinkHandler(context) {

    /**
     * Resolved through Kodein on first access, which here happens inside the delayed callback
     * rather than at construction.
     */
    private val dashboardUniversesMonitor: DashboardUniversesMonitor by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        // Exact string match; any other path is ignored and nothing is scheduled.
        if (deepLink.path == deepLinkPath) {
            // The swipe is posted on the main thread after a short delay.
            Handler(Looper.getMainLooper()).postDelayed(
                { dashboardUniversesMonitor.swipeToUniverse(universeIdentifier, sheetIdentifier) },
                300
            )
        }
        // Returns false in every case, including when the swipe was scheduled.
        return false
    }
}
