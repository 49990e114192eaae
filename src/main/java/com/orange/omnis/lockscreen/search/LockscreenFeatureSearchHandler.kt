/*
 * Exposes the lock screen PIN flow as a search entry. The base handler gets the keyword and
 * description string resources plus the "LOCK_SCREEN" tag. A click opens PinActivity in change
 * mode if the lock screen is already enabled, and in setup mode otherwise.
 */
package com.orange.omnis.lockscreen.search

import android.content.Context
import com.orange.omnis.library.search.api.GenericSearchHandler
import com.orange.omnis.library.search.api.SearchResult
import com.orange.omnis.lockscreen.R
import com.orange.omnis.lockscreen.contract.LockscreenFeature
import com.orange.omnis.lockscreen.ui.activity.pin.PinActivity
import com.orange.omnis.lockscreen.ui.pin.model.PinViewState
import org.kodein.di.generic.instance

internal class LockscreenFeatureSearchHandler(val context: Context) :
    GenericSearchHandler(
        context,
        R.string.lockscreen_search_security_setup_change_keywords_list,
        R.string.lockscreen_search_security_setup_change_description,
        "LOCK_SCREEN"
    ) {
    /**
     * Resolved from Kodein on first access, which in this class happens inside onUserClick.
     */
    private val lockscreenFeature: LockscreenFeature by instance()

    override fun handleSearch(): Boolean {
        return true
    }

    override fun onUserClick(context: Context, searchResult: SearchResult) {
        val pinState = if (lockscreenFeature.isLockscreenEnabled) PinViewState.CHANGE else PinViewState.SETUP
        launchFeature(context, PinActivity.buildIntent(context, pinState))
    }
}
