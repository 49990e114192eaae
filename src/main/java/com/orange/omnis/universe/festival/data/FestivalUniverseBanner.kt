package com.orange.omnis.universe.festival.data

import android.os.Parcelable

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigBackground
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigEligibility
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * Only title is non-null, so any banner, whether built from JSON or restored from a Parcel, always
 * has a title. Every other field may be absent and must be null-checked.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class FestivalUniverseBanner(
    /** Banner title */
    val title: RemoteConfigText,
    /** Subtitle */
    val subtitle: RemoteConfigText?,
    /** Right icon */
    val rightIcon: FestivalItemIcon?,
    /** Banner button title (if any) */
    val buttonTitle: RemoteConfigText?,
    /** Banner background */
    val background: RemoteConfigBackground?,
    /** Banner image URL (if any) */
    val imageURL: String?,
    /** User eligibility to see the banner */
    val eligibility: RemoteConfigEligibility?,
    /** If text is inverted */
    val inverted: Boolean?,
    /** Action data of the banner */
    val action: FestivalAction?
) : Parcelable
