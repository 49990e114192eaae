/*
 * Adds a menu entry that opens the options screen filtered to good deals, and shows it only when
 * an OptionsUiContract implementation is bound in Kodein.
 */
package com.orange.omnis.universe.care.options.ui.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.care.options.domain.OptionsFilter

/**
 * Uses the same icon as FreeGoodDealsMenuItem but a different label and the constant name
 * GOOD_DEALS.
 */
class GoodDealsMenuItem : StartActivityMenuItem(
    R.string.consumption_menu_good_deals,
    R.drawable.ic_good_deals,
    "GOOD_DEALS"
) {
    /**
     * Returns null when no OptionsUiContract is bound.
     */
    override fun getIntent(context: Context, arguments: Bundle): Intent? {
        return getOptionsIntent(context, arguments, OptionsFilter.GOOD_DEALS)
    }

    override fun isVisible(context: Context): Boolean {
        return hasOptionUiContractFound(context)
    }
}
