/*
 * Declares the line settings menu entry with its text, icon and key. Its getIntent returns null
 * for every context and set of arguments.
 */
package com.orange.omnis.universe.care.ui.consumption.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.universe.care.ui.R

class LineSettingsMenuItem : StartActivityMenuItem(
    R.string.consumption_menu_settings,
    R.drawable.ic_settings,
    "LINE_SETTINGS",
) {

    override fun getIntent(context: Context, arguments: Bundle): Intent? = null
}
