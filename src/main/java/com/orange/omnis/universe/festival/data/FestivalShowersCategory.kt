/*
 * Pairs a category id with a display name; both are required and can be read from JSON or passed
 * as a Parcelable.
 */
package com.orange.omnis.universe.festival.data

import android.os.Parcelable

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FestivalShowersCategory(
    val id: String,
    val name: RemoteConfigText
) : Parcelable
