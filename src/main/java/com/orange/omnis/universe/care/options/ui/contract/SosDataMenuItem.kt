/*
 * Adds a menu entry that opens the options screen filtered to SOS data, and shows it only when an
 * OptionsUiContract implementation is bound in Kodein.
 */
package com.orange.omnis.universe.care.options.ui.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.care.options.domain.OptionsFilter

/**
 * Uses the SOS services icon and the constant name SOS_DATA.
 */
class SosDataMenuItem : StartActivityMenuItem(
    R.string.consumption_menu_sos_data,
    R.drawable.ic_sos_services,
    "SOS_DATA"
) {
    /**
     * Returns null when no OptionsUiContract is bound.
     */
    override fun getIntent(context: Context, arguments: Bundle): Intent? {
        return getOptionsIntent(context, arguments, OptionsFilter.SOS_DATA)
    }

    override fun isVisible(context: Context): Boolean {
        return hasOptionUiContractFound(context)
    }
}
