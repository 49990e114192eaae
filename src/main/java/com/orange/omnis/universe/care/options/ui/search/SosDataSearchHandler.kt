/*
 * Adds an SOS data entry to search results: the base class gets two string resources and the
 * "SOS_DATA" key, handleSearch shows the entry only when its menu item is configured, and a click
 * opens the options list filtered to SOS data. The configuration and UI contract are pulled lazily
 * from Kodein, so they resolve only when a method first touches them.
 */
package com.orange.omnis.universe.care.options.ui.search

import org.kodein.di.generic.instance
import android.content.Context
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.options.ui.R
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.options.ui.contract.SosDataMenuItem
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler

/**
 * SOS Data search handler
 */
class SosDataSearchHandler(private val context: Context) : CareSearchHandler(context, R.string.search_sosservice_keywords_list, R.string.search_sosservice_keywords_description, "SOS_DATA"){

    /**
     * Kodein resolves this on first use, inside handleSearch.
     */
    private val omnisConfiguration: OmnisConfiguration by instance()
    private val optionsUiContract: OptionsUiContract by instance()

    /**
     * Checks SosDataMenuItem against the plan type; when plan is null, the check receives a null
     * type.
     */
    override fun handleSearch(): Boolean {
        return omnisConfiguration.isMenuItemInjectedAndVisible(context, SosDataMenuItem::class.java, plan?.type)
    }

    /**
     * A context that is not a BaseActivity skips the call silently; otherwise the consumption plan
     * and the shared activityResultLauncher go along with the SOS_DATA filter.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.also {
            // the fourth parameter keeps its default value
            optionsUiContract.showOptionsByFilterType(it, consumptionPlan, OptionsFilter.SOS_DATA, fromMenuItem = false, activityResultLauncher = activityResultLauncher)
        }
    }
}
