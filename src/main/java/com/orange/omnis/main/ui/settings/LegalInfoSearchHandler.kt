/*
 * Search handler for the legal information entry, linked to AboutMenuItem. It offers a result only
 * when legal content can be found for the user's preferred language. handleSearch combines the
 * parent's check with a lookup in the about-files configuration. A click hands navigation to
 * CoreNavigationController.
 */
package com.orange.omnis.main.ui.settings

import android.content.Context

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.CoreNavigationController
import com.orange.omnis.ui.BaseActivity

import org.kodein.di.generic.instance

internal class LegalInfoSearchHandler(context: Context) : MenuItemSearchHandler(
    context,
    menuItemClazz = AboutMenuItem::class.java,
    keywordsResId = R.string.search_legal_keywords_list,
    featureNameResId = R.string.search_legal_keywords_description,
    featureTag = "ABOUT") {

    /**
     * All three dependencies come from Kodein delegates.
     */
    private val coreNavigationController by instance<CoreNavigationController>()
    private val userService by instance<UserService>()
    private val omnisConfiguration by instance<OmnisConfiguration>()

    override fun handleSearch(): Boolean {
        // The preferred language may be null, which leaves legalInfoFile null and hides the
        // result.
        val locale = userService.preferredLanguage.value
        // Legal info is available either as a local file or, failing that, as a web page
        val legalInfoFile: String? = locale?.let {
            omnisConfiguration.aboutFilesConfiguration?.getLegalInfoFile(it)
        } ?: locale?.let {
            // Reached when the file lookup returns null or aboutFilesConfiguration is absent.
            omnisConfiguration.aboutFilesConfiguration?.getLegalInfoWebPage(it)
        }
        // The parent's own check must pass as well as the legal content lookup.
        return super.handleSearch() && legalInfoFile != null
    }

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        // Clicks from a context that is not a BaseActivity are ignored.
        if (context is BaseActivity) {
            // fromMenuItem is false because this call comes from a search result click.
            coreNavigationController.showLegalInfo(
                sourceActivity = context,
                fromMenuItem = false)
        }
    }
}
