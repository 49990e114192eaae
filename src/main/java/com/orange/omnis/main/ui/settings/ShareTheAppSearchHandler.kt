/*
 * Adds sharing the app to search results, matching on keyword string resources tied to
 * ShareTheAppMenuItem. When the user picks a result, it starts the share intent built by that menu
 * item.
 */
package com.orange.omnis.main.ui.settings

import android.content.Context
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.sidemenu.ShareTheAppMenuItem
import com.orange.omnis.ui.BaseActivity

internal class ShareTheAppSearchHandler(context: Context) : MenuItemSearchHandler(
    context = context,
    menuItemClazz = ShareTheAppMenuItem::class.java,
    keywordsResId = R.string.search_share_keywords_list,
    featureNameResId = R.string.search_share_keywords_description,
    featureTag = "SUPPORT",
) {

    /**
     * The intent is started only when the context is a BaseActivity; any other context is ignored.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.startActivity(ShareTheAppMenuItem.getShareIntent(context))
    }
}
