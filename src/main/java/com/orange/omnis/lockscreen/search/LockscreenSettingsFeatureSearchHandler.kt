/*
 * Exposes lock screen settings as a search entry, with its own keyword and description resources
 * under the same "LOCK_SCREEN" tag. A click always opens SettingsActivity, passing false to its
 * intent builder.
 */
package com.orange.omnis.lockscreen.search

import android.content.Context
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.lockscreen.R
import com.orange.omnis.lockscreen.ui.settings.SettingsActivity

internal class LockscreenSettingsFeatureSearchHandler(val context: Context) :
    GenericSearchHandler(
        context,
        R.string.lockscreen_search_security_settings_keywords_list,
        R.string.lockscreen_search_security_settings_description,
        "LOCK_SCREEN"
    ) {

    override fun handleSearch(): Boolean {
        return true
    }

    override fun onUserClick(context: Context, searchResult: SearchResult) = launchFeature(context, SettingsActivity.buildIntent(context, false))
}
