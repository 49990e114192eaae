/*
 * Offers "rate the app" as an in-app search result. The base handler receives keyword and
 * description resources plus an analytics tag. handleSearch decides whether the result is
 * available, and a click starts the rating flow through RatingMenuItem.
 */
package com.orange.omnis.library.rating.ui

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.library.analytics.AnalyticsFeatureTag
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.generic.instance

class RatingSearchHandler(val context: Context) :
        GenericSearchHandler(
                context,
                R.string.ratesearch_keywords_list,
                R.string.ratesearch_keywords_description,
                AnalyticsFeatureTag.RATE_THE_APP.name) {
    private val omnisConfiguration: OmnisConfiguration by instance()
    private val careService: CareService by instance()

    override fun handleSearch(): Boolean {
        // This is null when plans are not loaded yet or the list is empty, so a null plan type is
        // then passed on.
        val plan = careService.loggedUserPlans.value?.firstOrNull()
        val isRatingItemVisible = omnisConfiguration.isMenuItemInjectedAndVisible(context, RatingMenuItem::class.java, plan?.type)
        // The result is available if the menu item is shown for this plan or rating is enabled in
        // config; a missing rating configuration counts as false.
        return isRatingItemVisible || omnisConfiguration.ratingConfiguration?.isRatingEnabled.orFalse()
    }

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        RatingMenuItem.launchRating(context)
    }

}
