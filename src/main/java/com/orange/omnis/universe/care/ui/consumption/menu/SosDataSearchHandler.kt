/*
 * Exposes SOS data offers through search. handleSearch asks the configuration whether
 * SosDataMenuItem is injected and visible for the first logged-in plan's type. onUserClick opens
 * the options screen with the SOS_DATA filter.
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
class SosDataSearchHandler(
    private val context: Context
) :
    CareSearchHandler(
        context,
        R.string.search_sosservice_keywords_list,
        R.string.search_sosservice_keywords_description,
        AnalyticsFeatureTag.SOS_DATA.name
    ) {

    // Lazily resolved from the dependency container
    private val omnisConfiguration: OmnisConfiguration by
        Instance(TT(object : g0_2<OmnisConfiguration>() {}), null)
    private val careNavigationController: CareNavigationController by
        Instance(TT(object : g0_2<CareNavigationController>() {}), null)

    override fun handleSearch(): Boolean {
        // Without a loaded or non-empty plan list, currentPlan is null. Its null type still goes
        // to the configuration check rather than hiding the result outright.
        val currentPlan = careService.getLoggedUserPlans().value?.firstOrNull()
        // Visibility is tied to SosDataMenuItem's class, so this search result follows the menu
        // item's configuration.
        return omnisConfiguration.isMenuItemInjectedAndVisible(
            context,
            SosDataMenuItem::class.java,
            currentPlan?.type
        )
    }

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.let {
            // A non-BaseActivity context makes the click a no-op. SOS_DATA here must stay in step
            // with SosDataMenuItem's filter, and startActivityForResult is false.
            careNavigationController.showOptionsByFilterType(
                activity = it,
                consumptionPlan = consumptionPlan,
                filter = OptionsFilter.SOS_DATA,
                startActivityForResult = false,
                activityResultLauncher = activityResultLauncher
            )
        }
    }
}
