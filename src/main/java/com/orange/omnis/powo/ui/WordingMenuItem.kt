/*
 * Adds a menu entry with the wording label, the wording icon and the "POWO" tag that opens
 * WordingInfoActivity with fromMenuItem set to true.
 */
package com.orange.omnis.powo.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

class WordingMenuItem : StartActivityMenuItem(R.string.powo_wording_menu_item, R.drawable.ic_powo_wording, "POWO") {
    override fun getIntent(context: Context, arguments: Bundle): Intent = WordingInfoActivity.buildIntent(context, true)
}
