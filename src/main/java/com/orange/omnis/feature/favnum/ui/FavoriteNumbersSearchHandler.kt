/*
 * Hooks Favorite Numbers into the generic search. onSearch only yields results when the given
 * consumption plan exists and its type has the Favorite Numbers menu item injected and visible. It
 * also remembers that plan, so a later click opens the main screen with it.
 */
package com.orange.omnis.feature.favnum.ui

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.feature.search.api.GenericSearchHandler
import com.orange.omnis.feature.search.api.SearchResult
import com.orange.omnis.library.analytics.AnalyticsFeatureTag
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.kodein.di.generic.instance

/**
 * Search handler for Favorite Numbers Feature
 */
class FavoriteNumbersSearchHandler(
    val context: Context
) : GenericSearchHandler(
    context = context,
    keywordsResId = R.string.favnumsearch_keywords_list,
    featureNameResId = R.string.favnumsearch_keywords_description,
    featureTag = AnalyticsFeatureTag.FAVORITE_NUMBERS.name
) {

    private val omnisConfiguration: OmnisConfiguration by instance()
    private var consumptionPlan: ConsumptionPlan? = null

    override fun onSearch(keyword: String, consumptionPlan: ConsumptionPlan?): MutableList<SearchResult> {
        this.consumptionPlan = consumptionPlan
        // No plan means false, so the search returns an empty list without calling the base
        // keyword matcher.
        val showFavoriteNumbersMenuIem = consumptionPlan?.let {
            omnisConfiguration.isMenuItemInjectedAndVisible(
                context,
                FavoriteNumbersMenuItem::class.java,
                it.type
            )
        } ?: false
        return if(showFavoriteNumbersMenuIem) super.onSearch(keyword, consumptionPlan) else mutableListOf()
    }

    override fun onUserClick(context: Context) {
        // Uses the plan stored by the most recent onSearch, which may be null.
        launchFeature(context, FavoriteNumbersMainActivity.buildIntent(context, consumptionPlan))
    }
}
