/*
 * Makes the antispam menu item findable through search keywords and opens the antispam screen for
 * a result when a search result is clicked. The intent is built with fromMenuItem false and uses
 * the same request code as AntispamMenuItem.
 */
package com.orange.omnis.library.antispam.ui.entrypoint.searchbar

import android.content.Context

import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.library.analytics.AnalyticsFeatureTag
import com.orange.omnis.library.antispam.ui.R
import com.orange.omnis.library.antispam.ui.contract.AntispamUiContract
import com.orange.omnis.library.antispam.ui.entrypoint.menu.AntispamMenuItem
import com.orange.omnis.library.search.api.MenuItemSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.ui.BaseActivity

import org.kodein.di.direct
import org.kodein.di.generic.instanceOrNull

/**
 * Handles antispam research
 */
class AntispamSearchHandler(context: Context) : MenuItemSearchHandler(
    context,
    AntispamMenuItem::class.java,
        R.string.search_antispam_keywords_list,
        R.string.search_antispam_keywords_description,
        AnalyticsFeatureTag.ANTISPAM.name
) {

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        val antispamContract: AntispamUiContract? =
                context.kodein.direct.instanceOrNull()
        val antispamIntent = antispamContract?.getAntispamIntent(context as BaseActivity, false)
        val activity = context as? BaseActivity
        // Nothing starts when no AntispamUiContract is bound or the context is not a BaseActivity.
        if (activity != null && antispamIntent != null) {
            // 1002 matches AntispamMenuItem.requestCode, so results from either entry point carry
            // the same code.
            activity.startActivityForResult(antispamIntent, 1002)
        }
    }

}
