package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Menu item which launches an app when it is installed, its market place page otherwise.
 */
abstract class LaunchAppOrMarketPlaceMenuItem(@StringRes nameRes: Int, @DrawableRes iconRes: Int, featureTag: String) :
    MenuItem(nameRes, iconRes, featureTag) {

    abstract fun getAppPackageName(context: Context, arguments: Bundle = Bundle()): String
}
