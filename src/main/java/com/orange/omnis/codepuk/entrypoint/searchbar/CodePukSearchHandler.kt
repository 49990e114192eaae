/*
 * Lets the search bar offer the PUK code entry, registered with its keyword and description
 * strings and "code_puk". Choosing the result opens the PUK detail screen for the logged-in user's
 * first plan.
 */
package com.orange.omnis.codepuk.entrypoint.searchbar

import android.content.Context

import com.orange.omnis.codepuk.entrypoint.menu.CodePukMenuItem
import com.orange.omnis.codepuk.ui.CodePukDetailActivity
import com.orange.omnis.codepuk.ui.R
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.CareService

import org.kodein.di.generic.instance

class CodePukSearchHandler(context: Context) : MenuItemSearchHandler(context, CodePukMenuItem::class.java,
    R.string.search_puk_keywords_list, R.string.search_puk_keywords_description, "code_puk") {
        
    /**
     * Resolved lazily through the Kodein delegate on first access, not at construction.
     */
    private val careService by instance<CareService>()
    /**
     * A null plans value, an empty list or a null msisdn all produce an empty string.
     */
    private fun getUserMsisdn() = careService.loggedUserPlans.value?.firstOrNull()?.msisdn.orEmpty()

    /**
     * Opens the screen only when the context is a BaseActivity; any other context does nothing.
     */
    override fun onUserClick(context: Context, searchResult: SearchResult) {
        (context as? BaseActivity)?.let {
            it.startActivity(CodePukDetailActivity.buildIntent(it, getUserMsisdn()))
        }
    }
}
