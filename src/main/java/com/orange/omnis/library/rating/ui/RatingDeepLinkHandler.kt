/*
 * Answers two deep-link paths for rating. The plain path opens the app's store page directly. The
 * choice path asks the rating UI contract to show its invitation with force set to true. Both
 * return true; any other path returns false, leaving the link unhandled by this class.
 */
package com.orange.omnis.library.rating.ui

import android.content.Context
import com.orange.omnis.deeplinks.DeepLink
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.library.rating.ui.contract.RatingUiContract
import com.orange.omnis.ui.navigation.NavigationController
import org.kodein.di.generic.instance

internal class RatingDeepLinkHandler(context: Context) : DeepLinkHandler(context) {

    private val ratingUiContract: RatingUiContract by instance()
    private val navigationController: NavigationController by instance()

    private companion object {
        const val RATING_CHOICE_DEEP_LINK_PATH = "menu/rating/choice"
        const val RATING_DEEP_LINK_PATH = "menu/rating"
    }

    override fun onDeepLinkReceived(deepLink: DeepLink): Boolean = when (deepLink.path) {
        RATING_DEEP_LINK_PATH -> {
            val packageName = deepLink.activity.applicationContext.packageName
            navigationController.launchMarketPlace(packageName)
            true
        }
        RATING_CHOICE_DEEP_LINK_PATH -> {
            ratingUiContract.inviteUserToRateTheApp(deepLink.activity, force = true)
            true
        }
        else -> false
    }
}
