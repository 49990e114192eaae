/*
 * Adds a menu entry that opens the options screen filtered to free good deals, and shows it only
 * when an OptionsUiContract implementation is bound in Kodein.
 */
package com.orange.omnis.universe.care.options.ui.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.care.options.domain.OptionsFilter

/**
 * Passes the base class a label string resource, an icon and the constant name FREE_GOOD_DEALS.
 */
class FreeGoodDealsMenuItem : StartActivityMenuItem(
    R.string.consumption_menu_free_good_deals,
    R.drawable.ic_good_deals,
    "FREE_GOOD_DEALS"
) {
    /**
     * Returns null when no OptionsUiContract is bound.
     */
    override fun getIntent(context: Context, arguments: Bundle): Intent? {
        return getOptionsIntent(context, arguments, OptionsFilter.FREE_GOOD_DEALS)
    }

    override fun isVisible(context: Context): Boolean {
        return hasOptionUiContractFound(context)
    }
}
