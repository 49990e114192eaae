/*
 * Offers a good-deals search result and, when the user clicks it, opens the options list filtered
 * to good deals. The keyword and description resources and the "GOOD_DEALS" tag go to the
 * CareSearchHandler base, which also supplies plan, consumptionPlan and activityResultLauncher.
 * The result appears only when the configuration reports a GoodDealsMenuItem injected and visible
 * for the current plan type.
 */
package com.orange.omnis.universe.care.options.ui.search

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.options.ui.R
import com.orange.omnis.universe.care.options.ui.contract.GoodDealsMenuItem
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler
import org.kodein.di.generic.instance

internal class GoodDealsSearchHandler(private val context: Context) : CareSearchHandler(
    context,
    R.string.search_gooddeals_keywords_list,
    R.string.search_gooddeals_keywords_description,
    "GOOD_DEALS"
) {

    private val omnisConfiguration by instance<OmnisConfiguration>()
    private val optionsUiContract by instance<OptionsUiContract>()

    /**
     * When plan is null, a null type is passed and the configuration call decides the outcome.
     */
    override fun handleSearch(): Boolean {
        return omnisConfiguration.isMenuItemInjectedAndVisible(
            context,
            GoodDealsMenuItem::class.java,
            plan?.type
        )
    }

    /**
     * A click from a context that is not a BaseActivity is ignored and nothing opens.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.let {
            optionsUiContract.showOptionsByFilterType(
                it,
                consumptionPlan,
                OptionsFilter.GOOD_DEALS,
                fromMenuItem = false,
                activityResultLauncher = activityResultLauncher
            )
        }
    }
}
