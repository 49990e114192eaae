/*
 * Settings menu entry, tagged ABOUT, that opens the about screen with the intent returned by
 * AboutActivity.buildIntent.
 */
package com.orange.omnis.main.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.settings.about.AboutActivity
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

internal class AboutMenuItem : StartActivityMenuItem(
    nameRes = R.string.settings_about_menu,
    iconRes = R.drawable.ic_info,
    featureTag = "ABOUT") {
    /**
     * The arguments bundle is not used, and the intent is always built with true as its second
     * argument.
     */
    override fun getIntent(context: Context, arguments: Bundle): Intent =
        AboutActivity.buildIntent(context, true)
}
