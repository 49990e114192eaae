/*
 * Makes the trust badge screen reachable from in-app search. The base handler gets keyword and
 * description resources, the AboutMenuItem class and an "ABOUT" identifier. Clicking a result
 * opens OtbActivity through the base class's launchFeature.
 */
package com.orange.omnis.main.ui.settings.trustbadge

import android.content.Context
import android.content.Intent

import com.orange.essentials.otb.OtbActivity
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.settings.AboutMenuItem

class TrustBadgeSearchHandler(private val context: Context) : MenuItemSearchHandler(
    context,
    AboutMenuItem::class.java,
    R.string.search_trustbadges_keywords_list,
    R.string.search_trustbadges_keywords_description,
    "ABOUT"
) {
    /**
     * Uses the context passed with the click, not the one held from construction; the search
     * result itself is not read.
     */
    public override fun onUserClick(context: Context, searchResult: SearchResult) {
        super.launchFeature(context, Intent(context, OtbActivity::class.java))
    }
}
