/*
 * Adds the settings screen to search results, matching on keyword string resources tied to
 * SettingsMenuItem. When the user picks a result, it opens SettingsActivity for a result with
 * MainActivity's settings request code and fromMenuItem set to false.
 */
package com.orange.omnis.main.ui.settings

import android.content.Context
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.sidemenu.SettingsMenuItem
import com.orange.omnis.ui.BaseActivity

internal class SettingsSearchHandler(context: Context) : MenuItemSearchHandler(
    context = context,
    menuItemClazz = SettingsMenuItem::class.java,
    keywordsResId = R.string.search_settings_keywords_list,
    featureNameResId = R.string.search_settings_keywords_description,
    featureTag = "SETTINGS",
) {

    /**
     * Nothing happens if the context is not a BaseActivity, because the safe cast yields null.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.startActivityForResult(
            SettingsActivity.buildIntent(context, false),
            MainActivity.SETTINGS_REQUEST_CODE
        )
    }
}
