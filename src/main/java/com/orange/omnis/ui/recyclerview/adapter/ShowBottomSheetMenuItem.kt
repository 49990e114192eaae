package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Menu item which launches a material dialog.
 * Do not use context from the adapter but from the dialog customization block' parameter
 */
abstract class ShowBottomSheetMenuItem(@StringRes nameRes: Int, @DrawableRes iconRes: Int, featureTag: String) :
    MenuItem(nameRes, iconRes, featureTag) {

    /**
     * Each call without arguments gets a new empty Bundle. Use the context passed here, not the
     * adapter's.
     */
    abstract fun customizeBottomSheet(context: Context, materialDialog: MaterialDialog, arguments: Bundle = Bundle())
}
