/*
 * Offers one search result for the options list as a whole and, on click, opens the full list. The
 * result appears when the current plan's options configuration makes options reachable from the
 * dashboard or the detail screen. Unlike the per-option handler, it does not check the journey
 * type and makes no request.
 */
package com.orange.omnis.universe.care.options.ui.search

import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.options.ui.R
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler
import org.kodein.di.generic.instance

internal class OptionsSearchHandler(
    context: Context
) : CareSearchHandler(
    context = context,
    keywordsResId = R.string.search_option_keywords_list,
    featureNameResId = R.string.search_option_keywords_description,
    featureTag = "OPTIONS"
) {

    private val omnisConfiguration by instance<OmnisConfiguration>()
    private val optionsUiContract by instance<OptionsUiContract>()

    /**
     * Without a plan, run yields null and orFalse turns it into false. Otherwise, type here is the
     * plan's type.
     */
    override fun handleSearch(): Boolean = plan?.run {
        omnisConfiguration.careConfiguration.getFeaturesConfigurationNotNull(type).optionsConfiguration.run {
            areOptionsAccessibleFromDashboard || areOptionsAccessibleFromDetail
        }
    }.orFalse()

    /**
     * A click from a context that is not a BaseActivity is ignored and nothing opens.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.let {
            optionsUiContract.showOptions(
                sourceActivity = it,
                consumptionPlan = consumptionPlan,
                fromMenuItem = false,
                activityResultLauncher = activityResultLauncher
            )
        }
    }
}
