/*
 * Base for messaging entries, holding name and icon resources, an optional pellet type with a
 * visibility flag, a visibility check defaulting to true and a click action.
 */
package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

abstract class MessagingItem(
    @StringRes val nameRes: Int,
    @DrawableRes val iconRes: Int,
    val pelletNotificationType: PelletNotificationType? = null
) {

    /** is the pellet displayed ? */
    var isPelletVisible: Boolean = false

    open fun isVisible(context: Context): Boolean {
        return true
    }

    /** start action on clicking this item */
    abstract fun onClick(context: Context)
}
