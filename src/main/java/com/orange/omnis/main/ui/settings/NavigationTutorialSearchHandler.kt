/*
 * Exposes the tutorial entry to search under its keyword list. Picking the result restarts the
 * tutorial through the menu item's companion, the same path as clicking it in settings.
 */
package com.orange.omnis.main.ui.settings

import android.content.Context
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.main.ui.R

class NavigationTutorialSearchHandler(context: Context) : MenuItemSearchHandler(
        context,
        NavigationTutorialMenuItem::class.java,
        R.string.search_navigationtutorial_keywords_list,
        R.string.search_navigationtutorial_keywords_description,
        "TUTORIAL"
) {
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        NavigationTutorialMenuItem.startTutorial(context)
    }
}
