package com.orange.omnis.feature.search.api

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import androidx.annotation.StringRes
import com.orange.omnis.domain.user.UserPreferences
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import java.util.Locale
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

abstract class GenericSearchHandler(
    private val context: Context,
    @StringRes private val keywordsResId: Int,
    @StringRes private val featureNameResId: Int,
    private val featureTag: String
) : KodeinAware {

    /**
     * The DI container is resolved from the context passed to the constructor.
     */
    override val kodein by closestKodein(context)
    override val kodeinTrigger = null

    private val userPreferences: UserPreferences by instance()

    abstract fun onUserClick(context: Context)

    /**
     * Default implementation looks for the typed keyword in the [keywordsResId] and
     * [featureNameResId] strings, ignoring case. Override this method for specific
     * keyword search.
     *
     * @param keyword            keyword that user typed in search field
     * @param consumptionPlan    consumption plan
     * @return the list of search results
     */
    open fun onSearch(keyword: String, consumptionPlan: ConsumptionPlan?): MutableList<SearchResult> {
        val localizedResources = getLocalizedResources(context, userPreferences.preferredLanguage)
        val featureName = localizedResources?.getString(featureNameResId) ?: ""
        val specificKeywords = localizedResources?.getString(keywordsResId) ?: ""

        val results = arrayListOf<SearchResult>()
        // An empty keyword matches every handler because contains("") is always true. When
        // localizedResources is null, both strings are empty, so only an empty keyword matches.
        if (specificKeywords.contains(keyword, ignoreCase = true) || featureName.contains(keyword, ignoreCase = true)) {
            // At most one result is returned per handler.
            results.add(SearchResult(featureName, featureTag, this::onUserClick))
        }
        return results
    }

    /**
     * A ClassCastException is thrown when the context is not a BaseActivity.
     */
    open fun launchFeature(context: Context, intent: Intent) {
        (context as BaseActivity).startActivityFromEnd(intent)
    }

    open fun getLocalizedResources(context: Context, desiredLocale: Locale?): Resources? {
        val conf = Configuration(context.resources.configuration)
        // The locale is set on a copy of the configuration taken from context.resources before a
        // context is derived from it.
        conf.setLocale(desiredLocale)
        return context.createConfigurationContext(conf).resources
    }
}
