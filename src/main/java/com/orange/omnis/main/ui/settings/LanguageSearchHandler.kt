/*
 * Search handler for language keywords that offers a result only when the configuration lists more
 * than one language. Clicking a result opens the settings screen for a result.
 */
package com.orange.omnis.main.ui.settings

import android.content.Context

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.main.ui.R
import com.orange.omnis.ui.BaseActivity

import org.kodein.di.generic.instance

internal class LanguageSearchHandler(private val context: Context) : GenericSearchHandler(context,
    keywordsResId = R.string.search_languages_keywords_list,
    featureNameResId = R.string.search_languages_keywords_description,
    featureTag = "LANGUAGES") {

    /**
     * Resolved through a Kodein instance delegate rather than passed in the constructor.
     */
    private val omnisConfiguration by instance<OmnisConfiguration>()

    override fun handleSearch(): Boolean {
        // With zero or one configured language there is nothing to switch between, so the result
        // is not offered.
        return omnisConfiguration.languages.size > 1
    }

    /**
     * Only a BaseActivity can start the screen; any other context makes the click do nothing. The
     * request code 1500 is what the activity receives back in its result callback.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.let { activity ->
            activity.startActivityForResult(
                SettingsActivity.buildIntent(activity, false),
                1500)
        }
    }
}
