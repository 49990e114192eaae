/*
 * Adds a menu entry that opens the options screen filtered to personal offers, and shows it only
 * when an OptionsUiContract implementation is bound in Kodein.
 */
package com.orange.omnis.universe.care.options.ui.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.care.options.domain.OptionsFilter

/**
 * Passes a label string resource, its own icon and the constant name PERSONAL_OFFERS.
 */
class PersonalOffersMenuItem : StartActivityMenuItem(
    R.string.consumption_menu_personal_offers,
    R.drawable.ic_personal_offers,
    "PERSONAL_OFFERS"
) {
    /**
     * Returns null when no OptionsUiContract is bound.
     */
    override fun getIntent(context: Context, arguments: Bundle): Intent? {
        return getOptionsIntent(context, arguments, OptionsFilter.PERSONAL_OFFERS)
    }

    override fun isVisible(context: Context): Boolean {
        return hasOptionUiContractFound(context)
    }
}
