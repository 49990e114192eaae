package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Menu item which shows a bottom sheet titled [bottomSheetTitleRes], listing further menu items.
 */
abstract class ShowMenuBottomSheetMenuItem(
    @StringRes nameRes: Int,
    @DrawableRes iconRes: Int,
    featureTag: String,
    @StringRes val bottomSheetTitleRes: Int
) : MenuItem(nameRes, iconRes, featureTag) {

    abstract fun getMenuItems(context: Context, arguments: Bundle = Bundle()): List<MenuItem>
}
