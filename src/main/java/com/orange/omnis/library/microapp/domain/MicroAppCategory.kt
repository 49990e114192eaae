/*
 * Groups micro apps under an id, string and drawable resources, and a sort order.
 */
package com.orange.omnis.library.microapp.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

open class MicroAppCategory(
    val id: Int,
    @StringRes val nameRes: Int,
    @DrawableRes val iconRes: Int,
    val order: Int
)
