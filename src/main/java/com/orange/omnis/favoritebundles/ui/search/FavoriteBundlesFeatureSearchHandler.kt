/*
 * Offers the favourite-bundles feature to in-app search, matching on the keyword and description
 * resources handed to the base class. Both the visibility check and the click handler read the
 * care service's preferred plan at the moment they run. If the plan changes between showing the
 * result and the tap, the newer plan is used.
 */
package com.orange.omnis.favoritebundles.ui.search

import android.content.Context

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.favoritebundles.domain.managers.FavoriteBundlesManager
import com.orange.omnis.favoritebundles.ui.R
import com.orange.omnis.favoritebundles.ui.activity.FavoriteBundlesActivity
import com.orange.omnis.library.analytics.AnalyticsFeatureTag
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.universe.care.domain.CareService

class FavoriteBundlesFeatureSearchHandler(
    val context: Context,
    private val careService: CareService,
    private val favoriteBundlesManager: FavoriteBundlesManager
) : GenericSearchHandler(
    context,
    R.string.fav_bundle_search_keywords_list,
    R.string.fav_bundle_search_description,
    AnalyticsFeatureTag.FAVOURITE_BUNDLES.name
) {

    /**
     * Null while no preferred plan is set.
     */
    private fun getSelectedPlan(): Plan? {
        return careService.preferredPlan.value
    }

    /**
     * With no plan the result is false, so the entry is hidden rather than offered for a plan that
     * cannot be checked.
     */
    override fun handleSearch(): Boolean {
        return getSelectedPlan()?.let { favoriteBundlesManager.isFeatureAvailableForPlan(it) } ?: false
    }

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        // If the plan has become null by tap time nothing is launched. Otherwise the screen opens
        // on the OVERALL destination for that plan's id.
        getSelectedPlan()?.let { plan ->
            launchFeature(
                context,
                FavoriteBundlesActivity.buildIntent(
                    context,
                    FavoriteBundlesActivity.FavoriteBundlesActivityArgs(
                        plan.id,
                        FavoriteBundlesActivity.FavoriteBundlesActivityArgs.Destination.OVERALL
                    )
                )
            )
        }
    }

}
