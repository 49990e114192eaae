/*
 * Holds two required numbers, light and dark, read from JSON keys of the same names.
 */
package com.orange.omnis.library.common.utils.data.firebase

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RemoteConfigBackgroundOpacity(
    @Json(name = "light")
    val light: Double,
    @Json(name = "dark")
    val dark: Double
)
