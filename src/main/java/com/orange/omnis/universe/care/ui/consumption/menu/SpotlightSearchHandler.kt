/*
 * Makes spotlight offers findable through search. Whether the result appears is decided by the
 * configuration's visibility check for SpotlightMenuItem and the first logged-in plan's type. A
 * tap navigates to the options screen filtered to SPOTLIGHT.
 */
package com.orange.omnis.universe.care.ui.consumption.menu

import android.content.Context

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

class SpotlightSearchHandler(
    private val context: Context
) :
    CareSearchHandler(
        context,
        R.string.search_spotlight_keywords_list,
        R.string.search_spotlight_keywords_description,
        AnalyticsFeatureTag.SPOTLIGHT_OFFERS.name
    ) {

    // Lazily resolved from the dependency container
    private val omnisConfiguration: OmnisConfiguration by
        Instance(TT(object : g0_2<OmnisConfiguration>() {}), null)
    private val careNavigationController: CareNavigationController by
        Instance(TT(object : g0_2<CareNavigationController>() {}), null)

    override fun handleSearch(): Boolean {
        // A null plan, whether not loaded or an empty list, is not rejected here. Its null type
        // goes to the configuration, which decides.
        val currentPlan = careService.getLoggedUserPlans().value?.firstOrNull()
        // Using SpotlightMenuItem's class keeps this result visible exactly when the configuration
        // reports that menu item as injected and visible.
        return omnisConfiguration.isMenuItemInjectedAndVisible(
            context,
            SpotlightMenuItem::class.java,
            currentPlan?.type
        )
    }

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.let {
            // The click does nothing unless the context is a BaseActivity. The SPOTLIGHT filter
            // matches SpotlightMenuItem so both entries open the same list.
            careNavigationController.showOptionsByFilterType(
                activity = it,
                consumptionPlan = consumptionPlan,
                filter = OptionsFilter.SPOTLIGHT,
                startActivityForResult = false,
                activityResultLauncher = activityResultLauncher
            )
        }
    }
}
