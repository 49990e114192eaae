/*
 * Holds a festival headline made of a single required text, read from JSON and passed on as a
 * Parcelable.
 */
package com.orange.omnis.universe.festival.data

import android.os.Parcelable

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FestivalUniverseHeadline(
    val title: RemoteConfigText
) : Parcelable
