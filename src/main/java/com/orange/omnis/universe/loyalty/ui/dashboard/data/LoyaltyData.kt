/*
 * A parcelable pair of optional web links opened by the loyalty buttons.
 */
package com.orange.omnis.universe.loyalty.ui.dashboard.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyData(
    val mainLink: String?,
    val secondaryLink: String?
) : Parcelable
