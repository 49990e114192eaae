/*
 * Adds the support feature to search results, matching on keyword string resources tied to
 * SupportMenuItem. When the user picks a result, it hands the activity to the core navigation
 * controller, which shows support with a false flag.
 */
package com.orange.omnis.main.ui.settings

import android.content.Context
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.main.ui.CoreNavigationController
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.sidemenu.SupportMenuItem
import com.orange.omnis.ui.BaseActivity
import org.kodein.di.generic.instance

internal class SupportSearchHandler(context: Context) : MenuItemSearchHandler(
    context = context,
    menuItemClazz = SupportMenuItem::class.java,
    keywordsResId = R.string.search_support_keywords_list,
    featureNameResId = R.string.search_support_keywords_description,
    featureTag = "SUPPORT",
) {

    /**
     * The controller is looked up in the dependency container only when it is first read, which
     * happens on the first click.
     */
    private val coreNavigationController: CoreNavigationController by instance()

    /**
     * The controller is called only if the context is a BaseActivity, so any other context leaves
     * the click without effect.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.let { coreNavigationController.showSupport(it, false) }
    }
}
