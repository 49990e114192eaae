/*
 * Hooks the campaign universe into search: the base handler gets keyword and description resources
 * and a "CAMPAIGN" tag, and a clicked result swipes the dashboard to that universe.
 */
package com.orange.omnis.universe.campaign.ui.search

import android.app.Activity
import android.content.Context

import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.universe.DashboardUniversesMonitor
import com.orange.omnis.universe.campaign.ui.R
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler

import org.kodein.di.generic.instance

internal class UniverseCampaignSearchHandler(context: Context) : CareSearchHandler(
        context,
        R.string.Campaign_universe_OSK_search_keywords_list,
        R.string.Campaign_universe_OSK_search_description,
        "CAMPAIGN") {

    private val dashboardUniversesMonitor by instance<DashboardUniversesMonitor>()

    override fun handleSearch() = true

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        // The swipe runs before the finish, and a context that is not an Activity leaves the
        // screen open because the safe cast yields null.
        dashboardUniversesMonitor.swipeToUniverse(AnalyticsUniverse.CAMPAIGN, "CAMPAIGN")
        (context as? Activity)?.finish()
    }
}
