/*
 * Immutable, parcelable holder of an optional city name, with a generated Moshi adapter.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class City(
    val city: String?
) : Parcelable
