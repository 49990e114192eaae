/*
 * Makes the store locator findable from the search bar by matching keyword strings from resources
 * to the store locator menu item. A click starts the validator activity, but only when the given
 * context is a BaseActivity; for any other context, nothing happens.
 */
package com.orange.omnis.storelocator.entrypoint.searchbar

import android.content.Context

import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.storelocator.entrypoint.menu.StoreLocatorMenuItem
import com.orange.omnis.storelocator.ui.R
import com.orange.omnis.storelocator.ui.StoreLocatorValidatorActivity
import com.orange.omnis.ui.BaseActivity

internal class StoreLocatorSearchHandler(context: Context)
    : MenuItemSearchHandler(context, StoreLocatorMenuItem::class.java, R.string.search_storelocator_keywords_list, R.string.search_storelocator_keywords_description, "store_locator") {

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.apply {
            startActivity(StoreLocatorValidatorActivity.buildIntent(this))
        }
    }
}
