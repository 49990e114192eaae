/*
 * Offers the logged-in user's options as care search results and opens the matching option screen
 * when one is chosen. enrichSearchResults loads the current consumption plan's options after a
 * debounce on the main thread, stores them in options and reports their names. onUserClick then
 * looks up the chosen name in that stored list, so a click only resolves options loaded by an
 * earlier search.
 */
package com.orange.omnis.universe.care.ui.consumption.menu

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.orange.omnis.config.NativeJourneyType
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.library.analytics.AnalyticsFeatureTag
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.Option
import com.orange.omnis.universe.care.ui.CareNavigationController
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler
import org.kodein.di.generic.instance

class OptionSearchHandler(context: Context) :
    CareSearchHandler(
        context,
        R.string.empty,
        R.string.empty,
        tag = AnalyticsFeatureTag.OPTIONS.name
    ) {

    /**
     * Shared by the loader callback and onUserClick; starts empty and keeps the last successful
     * load.
     */
    internal var options: List<Option> = emptyList()
    /**
     * The runnable still pending on onSearchHandler, kept so the next keyword can cancel it.
     */
    private var onSearchRunnable: Runnable? = null
    private val omnisConfiguration: OmnisConfiguration by instance()
    private val careNavigationController: CareNavigationController by instance()
    private val onSearchHandler = Handler(Looper.getMainLooper())

    override fun handleSearch(): Boolean {
        val plan = getCareService().getLoggedUserPlans().value?.firstOrNull()
        // A missing plan or a missing options configuration yields null, which ends as false.
        return plan?.let {
            val optionsFeatureConfiguration = omnisConfiguration.careConfiguration.getFeaturesConfigurationNotNull(it.type)
            // Requires options reachable from the dashboard or the detail screen, and a journey
            // type equal to a new NativeJourneyType().
            optionsFeatureConfiguration.optionsConfiguration
        }?.run {
            (areOptionsAccessibleFromDashboard || areOptionsAccessibleFromDetail) && type == NativeJourneyType()
        }.orFalse()
    }

    override fun enrichSearchResults(keyword: String, onComplete: (Map<String, String>) -> Unit) {
        // Debounced: a pending search is cancelled and only the latest one runs after 200 ms
        onSearchRunnable?.let {
            onSearchHandler.removeCallbacks(it)
        }
        val newOnSearchRunnable = Runnable {
            getConsumptionPlan()?.let {
                // The keyword is not passed on; the plan's full option list is loaded on every
                // search.
                getCareService().getConsumptionPlanOptions(it.id, null) { result ->
                    result.onSuccess { loadedOptions ->
                        options = loadedOptions
                    }
                    // Runs after success and failure alike, so a failed load reports the previous
                    // options; each name maps to itself and duplicate names collapse to one entry.
                    onComplete(options.associate { option -> option.name to option.name })
                }
            } ?: run {
                // Without a consumption plan the search completes with no results and options
                // keeps its old value.
                onComplete(emptyMap())
            }
        }.apply { onSearchHandler.postDelayed(this, 200) }
        onSearchRunnable = newOnSearchRunnable
    }

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        // Only the first option with the clicked name is used; no match makes the click a no-op,
        // and a context that is not a BaseActivity makes the cast throw.
        options.find { it.name == searchResult.name }?.let {
            // Any status other than NOT_ACTIVATED opens the unsubscription screen; NOT_ACTIVATED
            // opens the option detail.
            if (it.status != Option.Status.NOT_ACTIVATED) {
                careNavigationController.showOptionUnsubscription(context as BaseActivity, getConsumptionPlan(), it, withDeeplink = false, getActivityResultLauncher())
            } else {
                careNavigationController.showOptionDetail(context as BaseActivity, getConsumptionPlan(), it, null, withDeeplink = false, getActivityResultLauncher())
            }
        }
    }
}
