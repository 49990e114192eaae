package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Menu item which opens an ACE catalog, found by its technical name. The host opens it (the
 * adapter only reports the click).
 */
abstract class AceMenuItem(@StringRes nameRes: Int, @DrawableRes iconRes: Int, featureTag: String) :
    MenuItem(nameRes, iconRes, featureTag) {

    abstract fun getCatalogName(context: Context, arguments: Bundle = Bundle()): String
}
