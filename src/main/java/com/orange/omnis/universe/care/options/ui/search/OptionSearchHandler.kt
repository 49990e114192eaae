/*
 * Offers individual options as search results. The first search loads the consumption plan's
 * options, keeps those that can show a detail or an unsubscription screen, and reports their
 * names. Later searches reuse that cached list. Loading is debounced on the main looper, so only
 * the last keystroke within 200 ms sends a request. A click maps the result name back to the
 * cached option and opens its unsubscription screen, or its detail screen. Results appear only
 * when options are reachable from the dashboard or the detail screen and the journey type is
 * native.
 */
package com.orange.omnis.universe.care.options.ui.search

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.orange.omnis.config.NativeJourneyType
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsService
import com.orange.omnis.universe.care.options.ui.R
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.options.ui.contract.canShowDetail
import com.orange.omnis.universe.care.options.ui.contract.canShowUnsubscription
import com.orange.omnis.universe.care.ui.utilities.CareSearchHandler
import org.kodein.di.generic.instance

internal class OptionSearchHandler(
    context: Context
) : CareSearchHandler(
    context = context,
    keywordsResId = R.string.empty,
    featureNameResId = R.string.empty,
    featureTag = "OPTIONS"
) {

    private var onSearchHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Holds the last pending debounce task, so that the next keystroke can cancel it before it
     * runs.
     */
    private var onSearchRunnable: Runnable? = null
    /**
     * Holds the cached, filtered options. Once this list is non-empty, no more requests are made,
     * and onUserClick searches it by name.
     */
    internal var options: List<Option> = emptyList()

    private val omnisConfiguration by instance<OmnisConfiguration>()
    private val optionsUiContract by instance<OptionsUiContract>()
    private val optionsService by instance<OptionsService>()

    override fun enrichSearchResults(keyword: String, onComplete: (Map<String, String>) -> Unit) {
        when {
            // No need to perform a request if we already loaded the options
            options.isNotEmpty() -> {
                // Each name maps to itself. Options that share a name collapse into one entry, and
                // the later option wins.
                onComplete(options.associate { option ->
                    option.name to option.name
                })
            }
            else -> {
                // Cancels the previous keystroke's task if it has not run yet. This is what makes
                // the 200 ms delay a debounce.
                onSearchRunnable?.let { onSearchHandler.removeCallbacks(it) }
                val runnable = Runnable {
                    // consumptionPlan is read when the task runs after the delay, not when the
                    // search starts. A null plan completes the search with an empty map.
                    when (val consumptionPlan = consumptionPlan) {
                        null -> onComplete(mapOf())
                        else -> optionsService.getConsumptionPlanOptions(consumptionPlan.id, null) { result ->
                            result.getOrNull()?.let { loadedOptions ->
                                options = loadedOptions.filter { it.canShowDetail() || it.canShowUnsubscription() }
                            }
                            // On failure or a null result, options keeps its earlier value and
                            // onComplete still runs with it. An empty filtered list leaves the
                            // cache empty, so the next search sends a new request.
                            onComplete(options.associate { option ->
                                option.name to option.name
                            })
                        }
                    }
                }
                // To avoid calling the api with every letter user input, we wait 200ms when a key is pressed to implement
                // live search.
                onSearchHandler.postDelayed(runnable, 200)
                // The task is stored only after it is posted, so the next call can cancel it.
                onSearchRunnable = runnable
            }
        }
    }

    /**
     * With no plan, let yields null and orFalse turns it into false.
     */
    override fun handleSearch(): Boolean = plan?.let { plan ->
        with(omnisConfiguration.careConfiguration.getFeaturesConfigurationNotNull(plan.type).optionsConfiguration) {
            (areOptionsAccessibleFromDashboard || areOptionsAccessibleFromDetail) && type == NativeJourneyType()
        }
    }.orFalse()

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        // Options are matched by exact name. If nothing matches, or the option allows neither
        // screen, the click does nothing. When both screens are allowed, unsubscription takes
        // priority.
        options.firstOrNull { it.name == searchResult.name }?.let { option ->
            when {
                option.canShowUnsubscription() -> optionsUiContract.showOptionUnsubscription(
                    sourceActivity = context as BaseActivity,
                    consumptionPlan = consumptionPlan,
                    option = option,
                    fromMenuItem = false,
                    activityResultLauncher = activityResultLauncher
                )
                option.canShowDetail() -> optionsUiContract.showOptionDetail(
                    sourceActivity = context as BaseActivity,
                    consumptionPlan = consumptionPlan,
                    option = option,
                    optionsFilter = null,
                    fromMenuItem = false,
                    activityResultLauncher = activityResultLauncher
                )
            }
        }
    }

}
