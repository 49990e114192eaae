/*
 * Menu entry that opens the lock-screen settings activity, passing a title, a shield icon and an
 * identifier string to the superclass and adding an info text resource.
 */
package com.orange.omnis.lockscreen.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.omnis.lockscreen.R
import com.orange.omnis.lockscreen.ui.settings.SettingsActivity
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

class LockscreenSettingsMenuItem : StartActivityMenuItem(
    R.string.lockscreen_security_settings_menu_item_security,
    R.drawable.lockscreen_ic_shield,
    "LOCK_SCREEN"
) {
    init {
        // Assigned in init, after the superclass constructor has run.
        menuInfoRes = R.string.lockscreen_security_settings_menu_item_security_code_and_biometrics
    }

    /**
     * The arguments bundle is ignored, and true is always passed to buildIntent.
     */
    override fun getIntent(context: Context, arguments: Bundle): Intent =
        SettingsActivity.buildIntent(context, true)
}
