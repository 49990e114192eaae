/*
 * Provides a side-menu entry that rates the app when clicked. onClick hands off to launchRating,
 * which takes the dependency container from the application. It opens the store page for the app's
 * package and records that the user accepted rating.
 */
package com.orange.omnis.library.rating.ui

import android.content.Context
import android.os.Bundle
import com.orange.omnis.library.analytics.AnalyticsFeatureTag
import com.orange.omnis.library.rating.domain.RatingService
import com.orange.omnis.library.rating.ui.R.drawable
import com.orange.omnis.library.rating.ui.R.string
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.ui.recyclerview.adapter.ExecuteMenuItem
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

class RatingMenuItem : ExecuteMenuItem(string.sidemenu_main_rate, drawable.ic_rating, AnalyticsFeatureTag.RATE_THE_APP.name) {

    companion object {
        internal fun launchRating(context: Context) {
            // The application context must implement KodeinAware; otherwise this cast throws
            // before anything runs.
            val kodein = (context.applicationContext as KodeinAware).kodein

            // Each lookup is optional and independent: if no NavigationController is bound, the
            // store is not opened, but acceptance is still recorded below when a RatingService
            // exists.
            kodein.direct.instanceOrNull<NavigationController>()?.run {
                val packageName = context.applicationContext.packageName
                launchMarketPlace(packageName)
            }

            kodein.direct.instanceOrNull<RatingService>()?.run {
                setRatingUserAcceptance(true)
            }
        }
    }

    override fun onClick(context: Context, arguments: Bundle) {
        launchRating(context)
    }
}
