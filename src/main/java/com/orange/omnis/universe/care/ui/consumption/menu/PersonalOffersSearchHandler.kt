/*
 * Makes personal offers reachable from search. Whether the result is shown is delegated to the
 * configuration's check on PersonalOffersMenuItem, so search and menu agree on visibility for the
 * current plan type. Tapping the result opens the options screen filtered to PERSONAL_OFFERS.
 */
package com.orange.omnis.universe.care.ui.consumption.menu

import android.content.Context

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.analytics.AnalyticsFeatureTag
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.OptionsFilter
import com.orange.omnis.universe.care.ui.CareNavigationController
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler

import org.kodein.di.TypeReference as g0_2
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull

@InternalApi
class PersonalOffersSearchHandler(private val context: Context) :
    CareSearchHandler(
        context,
        R.string.search_personaloffers_keywords_list,
        R.string.search_personaloffers_keywords_description,
        AnalyticsFeatureTag.PERSONAL_OFFERS.name
    ) {

    // Lazily resolved from the dependency container
    private val omnisConfiguration: OmnisConfiguration by
        Instance(TT(object : g0_2<OmnisConfiguration>() {}), null)
    private val careNavigationController: CareNavigationController by
        Instance(TT(object : g0_2<CareNavigationController>() {}), null)

    override fun handleSearch(): Boolean {
        // A missing or empty plan list does not end the check here. A null plan type is passed on
        // and isMenuItemInjectedAndVisible decides.
        val currentPlan = careService.getLoggedUserPlans().value?.firstOrNull()
        // The menu item class is the key for the visibility lookup. Showing or hiding
        // PersonalOffersMenuItem in configuration therefore also shows or hides this search
        // result.
        return omnisConfiguration.isMenuItemInjectedAndVisible(
            context,
            PersonalOffersMenuItem::class.java,
            currentPlan?.type
        )
    }

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.let {
            // Nothing happens unless the context is a BaseActivity. The PERSONAL_OFFERS filter
            // here must match the one in PersonalOffersMenuItem so both entries lead to the same
            // list.
            careNavigationController.showOptionsByFilterType(
                activity = it,
                consumptionPlan = consumptionPlan,
                filter = OptionsFilter.PERSONAL_OFFERS,
                startActivityForResult = false,
                activityResultLauncher = activityResultLauncher
            )
        }
    }
}
