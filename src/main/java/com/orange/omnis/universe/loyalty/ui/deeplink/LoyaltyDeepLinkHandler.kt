/*
 * Watches incoming deep links for the loyalty menu path. For a logged-in post-paid user, it swipes
 * the dashboard to the loyalty universe after a delay on the main looper. Both services come from
 * Kodein injection.
 */
package com.orange.omnis.universe.loyalty.ui.deeplink

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.universe.DashboardUniversesMonitor
import com.orange.omnis.universe.loyalty.ui.extensions.isPostPaidPlan
import org.kodein.di.generic.instance

internal class LoyaltyDeepLinkHandler(context: Context) : DeepLinkHandler(context) {

    private val dashboardUniversesMonitor: DashboardUniversesMonitor by instance()

    private val userService: UserService by instance()

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean {
        val deepLinkUri = deepLink.uri.toString()

        // This is a substring match, so the path counts anywhere in the URI string.
        if (deepLinkUri.contains(CUSTOM_DEEP_LINK_PATH)) {
            // The user is read once, when the link arrives. With no user or a plan that is not
            // post-paid, nothing is scheduled.
            userService.loggedUser.value?.let {
                if (it.isPostPaidPlan()) {
                    // Swipe to the loyalty universe after a one second delay
                    Handler(Looper.getMainLooper()).postDelayed({
                        dashboardUniversesMonitor.swipeToUniverse(AnalyticsUniverse.LOYALTY, "LOYALTY")
                    }, 1000)
                }
            }
        }

        // Returns false on every path, including after a swipe has been scheduled.
        return false
    }

    companion object {
        private const val CUSTOM_DEEP_LINK_PATH = "menu/universe=loyalty"
    }
}
