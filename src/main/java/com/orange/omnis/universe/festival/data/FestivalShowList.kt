/*
 * Holds a titled list of festival universe items that Moshi reads from JSON and Android can pass
 * as a Parcelable; only the title is required, while items and analyticsTag may be null.
 */
package com.orange.omnis.universe.festival.data

import android.os.Parcelable

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FestivalShowList(
    @Json(name = "title")
    val title: RemoteConfigText,

    @Json(name = "items")
    val items: List<FestivalUniverseItem>?,

    val analyticsTag: String?
) : Parcelable
