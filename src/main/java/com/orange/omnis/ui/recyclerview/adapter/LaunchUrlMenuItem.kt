package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Menu item which opens an Url, through the NavigationController.
 */
abstract class LaunchUrlMenuItem(@StringRes nameRes: Int, @DrawableRes iconRes: Int, featureTag: String) :
    MenuItem(nameRes, iconRes, featureTag) {

    abstract fun getUrl(context: Context, arguments: Bundle = Bundle()): String
}
