/*
 * Makes the good deals options list findable through the care search. The result is offered only
 * when GoodDealsMenuItem is injected and visible for the first logged-in plan's type, so search
 * and menu agree. A click opens the options filtered to good deals through the injected
 * CareNavigationController, passing the handler's activity result launcher.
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
import org.kodein.di.generic.instance

@InternalApi
class GoodDealsSearchHandler(private val context: Context) :
    CareSearchHandler(
        context,
        R.string.search_gooddeals_keywords_list,
        R.string.search_gooddeals_keywords_description,
        AnalyticsFeatureTag.GOOD_DEALS.name
    ) {

    private val omnisConfiguration: OmnisConfiguration by instance()
    private val careNavigationController: CareNavigationController by instance()

    override fun handleSearch(): Boolean {
        // An unloaded or empty plan list leaves plan null, so the visibility check receives a null
        // type.
        val plan = getCareService().getLoggedUserPlans().value?.firstOrNull()
        return omnisConfiguration.isMenuItemInjectedAndVisible(
            context,
            GoodDealsMenuItem::class.java,
            plan?.type
        )
    }

    /**
     * A context that is not a BaseActivity makes the click a no-op.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.let { baseActivity ->
            careNavigationController.showOptionsByFilterType(
                baseActivity,
                getConsumptionPlan(),
                OptionsFilter.GOOD_DEALS,
                withDeeplink = false,
                activityResultLauncher = getActivityResultLauncher()
            )
        }
    }
}
