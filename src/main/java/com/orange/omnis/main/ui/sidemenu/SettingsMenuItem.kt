/*
 * Side-menu entry that opens SettingsActivity for a result, tagged with
 * MainActivity.SETTINGS_REQUEST_CODE so the returning result can be matched.
 */
package com.orange.omnis.main.ui.sidemenu

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.settings.SettingsActivity
import com.orange.omnis.ui.recyclerview.adapter.StartActivityForResultMenuItem

class SettingsMenuItem : StartActivityForResultMenuItem(
    R.string.side_menu_settings,
    R.drawable.ic_settings,
    "SETTINGS") {
    override val requestCode: Int = MainActivity.SETTINGS_REQUEST_CODE
    /**
     * The arguments bundle is not used; the intent comes from SettingsActivity.buildIntent with
     * true.
     */
    override fun getIntent(context: Context, arguments: Bundle): Intent = SettingsActivity.buildIntent(context, true)
}
