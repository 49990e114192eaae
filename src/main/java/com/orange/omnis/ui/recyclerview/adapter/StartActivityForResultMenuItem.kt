package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Menu item which starts an activity for a result, under [requestCode]. The adapter hands it to
 * the listener's onUnknownMenuClick, where the host starts it; a null intent starts nothing.
 */
abstract class StartActivityForResultMenuItem(@StringRes nameRes: Int, @DrawableRes iconRes: Int, featureTag: String) :
    MenuItem(nameRes, iconRes, featureTag) {

    abstract val requestCode: Int

    abstract fun getIntent(context: Context, arguments: Bundle = Bundle()): Intent?
}
