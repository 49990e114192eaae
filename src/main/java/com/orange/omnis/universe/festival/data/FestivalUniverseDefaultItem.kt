/*
 * Holds one default festival entry, read from JSON by its adapter and passed between Android
 * components as a Parcelable.
 */
package com.orange.omnis.universe.festival.data

import android.os.Parcelable

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigEligibility
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * Only title is required; each other property stays null when its key is absent from the JSON.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class FestivalUniverseDefaultItem(
    val title: RemoteConfigText,
    val subtitle: RemoteConfigText?,
    val icon: FestivalItemIcon?,
    val action: FestivalAction?,
    val eligibility: RemoteConfigEligibility?
) : Parcelable
