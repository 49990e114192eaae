/*
 * Defines a menu item that starts an activity expecting a result: subclasses supply its request
 * code and build its launching intent.
 */
package com.orange.omnis.main.ui.sidemenu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.ui.recyclerview.adapter.MenuItem

abstract class StartActivityForResultMenuItem(
    nameRes: Int,
    iconRes: Int,
    featureTag: String
) : MenuItem(nameRes, iconRes, featureTag) {

    abstract val requestCode: Int

    /**
     * Callers may omit arguments, which then default to a new empty Bundle.
     */
    abstract fun getIntent(context: Context, arguments: Bundle = Bundle()): Intent
}
