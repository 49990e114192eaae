/*
 * Holds an icon's required default value and optional dark variant, read from JSON by a generated
 * Moshi adapter and passed between Android components as a Parcelable.
 */
package com.orange.omnis.universe.festival.data

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FestivalItemIcon(
    @Json(name = "default") val default: String,
    @Json(name = "dark") val dark: String?
) : Parcelable
