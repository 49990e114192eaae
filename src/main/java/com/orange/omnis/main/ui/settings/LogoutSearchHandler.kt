/*
 * Makes the logout entry findable through search with the listed keywords. Choosing the result
 * runs the same confirmation flow as the menu item instead of opening a screen.
 */
package com.orange.omnis.main.ui.settings

import android.content.Context
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.main.ui.R

class LogoutSearchHandler(context: Context) : MenuItemSearchHandler(
        context,
        LogoutMenuItem::class.java,
        R.string.search_logout_keywords_list,
        R.string.search_logout_keywords_description,
        "LOGOUT"
) {
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        LogoutMenuItem.logout(context)
    }
}
