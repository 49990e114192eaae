/*
 * Adds a menu entry that opens the options screen filtered to spotlight offers, and shows it only
 * when an OptionsUiContract implementation is bound.
 */
package com.orange.omnis.universe.care.options.ui.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.care.options.domain.OptionsFilter

/**
 * Unlike the other items, the icon comes from the caller through iconRes. The constant name is
 * SPOTLIGHT_OFFERS.
 */
class SpotlightMenuItem(
    iconRes: Int
) : StartActivityMenuItem(
    R.string.consumption_menu_spotlight,
    iconRes,
    "SPOTLIGHT_OFFERS"
) {
    /**
     * Returns null when no OptionsUiContract is bound.
     */
    override fun getIntent(context: Context, arguments: Bundle): Intent? {
        return getOptionsIntent(context, arguments, OptionsFilter.SPOTLIGHT)
    }

    override fun isVisible(context: Context): Boolean {
        return hasOptionUiContractFound(context)
    }
}
