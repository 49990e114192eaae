/*
 * Side-menu entry labelled with side_menu_support and the help icon. It starts SupportActivity
 * using SupportActivity.buildIntent(context, true) and ignores the arguments bundle.
 */
package com.orange.omnis.main.ui.sidemenu

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.support.SupportActivity
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

class SupportMenuItem : StartActivityMenuItem(
    R.string.side_menu_support,
    R.drawable.ic_help,
    "SUPPORT") {
    override fun getIntent(context: Context, arguments: Bundle): Intent = SupportActivity.buildIntent(context, true)
}
