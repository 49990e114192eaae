package com.orange.omnis.universe.festival.data

import android.os.Parcelable

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigBackground
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigEligibility

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * Unlike every other field, items is non-null, so a card item always carries a list, possibly
 * empty. The layout fields may all be missing.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class FestivalUniverseCardItem(
    /** User eligibility to see the card item */
    val eligibility: RemoteConfigEligibility?,
    /** Action data of the item */
    val action: FestivalAction?,
    /** Items orientation */
    val orientation: String?,
    /** The white space between items */
    val spacing: Int?,
    /** Specific background for this cardItem */
    val background: RemoteConfigBackground?,
    /** Padding of this item */
    val padding: Padding?,
    /** Items to display in this container */
    val items: List<FestivalUniverseItem>
) : Parcelable
