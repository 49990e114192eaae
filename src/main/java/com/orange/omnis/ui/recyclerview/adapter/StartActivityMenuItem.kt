package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Menu item which starts an activity: from the end, with its transition, unless [withAnimation] is
 * false. A null intent starts nothing.
 */
abstract class StartActivityMenuItem(
    @StringRes nameRes: Int,
    @DrawableRes iconRes: Int,
    featureTag: String,
    val withAnimation: Boolean = true
) : MenuItem(nameRes, iconRes, featureTag) {

    abstract fun getIntent(context: Context, arguments: Bundle = Bundle()): Intent?
}
