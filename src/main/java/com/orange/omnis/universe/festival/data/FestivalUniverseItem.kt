/*
 * Holds one festival universe entry as eight optional slots, one for each kind of item, and each
 * slot is null by default. Moshi can read it from JSON, and it can be passed through an Android
 * Parcel.
 */
package com.orange.omnis.universe.festival.data

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FestivalUniverseItem(
    val headline: FestivalUniverseHeadline? = null,
    val banner: FestivalUniverseBanner? = null,
    val spacer: FestivalUniverseSpacer? = null,
    val separator: FestivalUniverseSeparator? = null,
    val sectionHeader: FestivalUniverseSectionHeader? = null,
    val default: FestivalUniverseDefaultItem? = null,
    val compactBanner: FestivalUniverseCompactBanner? = null,
    val card: FestivalUniverseCardItem? = null,
) : Parcelable
