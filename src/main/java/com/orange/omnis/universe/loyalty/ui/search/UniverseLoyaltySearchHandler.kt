/*
 * Offers the loyalty universe as a search result only to a logged-in user whose main plan is post
 * paid. Keyword and description strings are passed to the care search base class. Tapping the
 * result swipes the dashboard to the loyalty universe, then closes the host if it is an Activity.
 */
package com.orange.omnis.universe.loyalty.ui.search

import android.app.Activity
import android.content.Context

import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.universe.DashboardUniversesMonitor
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler
import com.orange.omnis.universe.loyalty.ui.R
import com.orange.omnis.universe.loyalty.ui.extensions.isPostPaidPlan

import org.kodein.di.generic.instance

/**
 * Handler for searching Loyalty related service.
 */
internal class UniverseLoyaltySearchHandler(context: Context) : CareSearchHandler(
    context,
    R.string.Loyalty_Orange_Svojim_search_keywords_list,
    R.string.Loyalty_Orange_Svojim_search_description,
    "LOYALTY"
) {

    // DI injections
    private val dashboardUniversesMonitor: DashboardUniversesMonitor by instance()
    /**
     * When no user is logged in, loggedUser.value is null, so handleSearch returns false.
     */
    private val userService: UserService by instance()

    /** Handles the search only for a logged user with a post paid plan. */
    override fun handleSearch(): Boolean = userService.loggedUser.value?.isPostPaidPlan() == true

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        // The swipe is still requested when the context is not an Activity; only the finish step
        // is skipped.
        dashboardUniversesMonitor.swipeToUniverse(AnalyticsUniverse.LOYALTY, "LOYALTY")
        (context as? Activity)?.finish()
    }

}
