/*
 * Makes the about screen reachable from menu-item search. The superclass gets the menu item class,
 * the keyword and description resources and the "ABOUT" key. A click on the result opens the about
 * screen through the navigation controller.
 */
package com.orange.omnis.main.ui.settings.about

import android.content.Context
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.main.ui.CoreNavigationController
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.settings.AboutMenuItem
import com.orange.omnis.ui.BaseActivity
import org.kodein.di.generic.instance

class AboutSearchHandler(private val context: Context) : MenuItemSearchHandler(
        context,
        AboutMenuItem::class.java,
        R.string.search_about_keywords_list,
        R.string.search_about_keywords_description,
        "ABOUT") {

    private val coreNavigationController: CoreNavigationController by instance()

    /**
     * Only a BaseActivity context navigates; any other context is ignored. Passing false marks the
     * opening as not coming from the menu item.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.let {
            coreNavigationController.showAbout(it, false)
        }
    }
}
