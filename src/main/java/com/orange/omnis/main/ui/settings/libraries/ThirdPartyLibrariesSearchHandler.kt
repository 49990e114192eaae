/*
 * Makes the third-party libraries screen findable through in-app search. It registers under
 * AboutMenuItem with the keyword and description strings passed to MenuItemSearchHandler. Picking
 * the result navigates to the screen through the injected CoreNavigationController.
 */
package com.orange.omnis.main.ui.settings.libraries

import android.content.Context
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.main.ui.CoreNavigationController
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.settings.AboutMenuItem
import com.orange.omnis.ui.BaseActivity
import org.kodein.di.generic.instance

class ThirdPartyLibrariesSearchHandler(private val context: Context) :
    MenuItemSearchHandler(
        context,
        AboutMenuItem::class.java,
        R.string.search_thirdlibraries_keywords_list,
        R.string.search_thirdlibraries_keywords_description,
        "ABOUT"
    ) {

    private val coreNavigationController: CoreNavigationController by instance()

    /**
     * Uses the context passed with the click, not the one given to the constructor. If that
     * context is not a BaseActivity, the click does nothing.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.let { baseActivity ->
            coreNavigationController.showThirdPartyLibraries(baseActivity, false)
        }
    }
}
