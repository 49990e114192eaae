/*
 * Offers the consumption options screen as a search result. handleSearch decides whether the entry
 * is shown, based on the options configuration for the logged-in user's first plan. onUserClick
 * opens the options screen when the result is tapped. The keyword list, description string and
 * analytics tag are handed to CareSearchHandler, which also supplies careService, consumptionPlan
 * and activityResultLauncher, since none of them is declared here.
 */
package com.orange.omnis.universe.care.ui.consumption.menu

import android.content.Context

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.analytics.AnalyticsFeatureTag
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.ui.CareNavigationController
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler

import org.kodein.di.TypeReference as g0_2
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull

@InternalApi
class OptionsSearchHandler(private val context: Context) :
    CareSearchHandler(
        context,
        R.string.search_option_keywords_list,
        R.string.search_option_keywords_description,
        AnalyticsFeatureTag.OPTIONS.name
    ) {

    // Lazily resolved from the dependency container
    private val omnisConfiguration: OmnisConfiguration by
        Instance(TT(object : g0_2<OmnisConfiguration>() {}), null)
    private val careNavigationController: CareNavigationController by
        Instance(TT(object : g0_2<CareNavigationController>() {}), null)

    /**
     * The early elvis return in handleSearch adds a second return statement, which is why the
     * ReturnCount rule is suppressed.
     */
    @Suppress("ReturnCount")
    override fun handleSearch(): Boolean {
        // Only the first plan of the logged user is checked. If the plan list has no value yet or
        // is empty, the result is hidden straight away.
        val currentPlan = careService.getLoggedUserPlans().value?.firstOrNull() ?: return false

        // The options settings are looked up per plan type, so two users with different plan types
        // can get different answers.
        val optionsConfiguration = omnisConfiguration.careConfiguration
            .getFeaturesConfigurationNotNull(currentPlan.type)
            .optionsConfiguration
        // The result appears if options are reachable from either place. For example, dashboard
        // false and detail true gives true; both false hides it.
        return optionsConfiguration.areOptionsAccessibleFromDashboard ||
            optionsConfiguration.areOptionsAccessibleFromDetail
    }

    /**
     * The click is ignored when the context is not a BaseActivity, because the navigation call
     * needs an activity.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.let {
            // The screen is opened with startActivityForResult false. The menu items in this
            // package pass true instead.
            careNavigationController.showOptions(
                activity = it,
                consumptionPlan = consumptionPlan,
                startActivityForResult = false,
                activityResultLauncher = activityResultLauncher
            )
        }
    }
}
