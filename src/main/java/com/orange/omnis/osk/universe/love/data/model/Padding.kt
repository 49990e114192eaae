/*
 * Holds padding values read from JSON. Every side is an optional Int, and a missing key leaves it
 * null rather than zero.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Padding(
    @Json(name = "all") val all: Int?,
    @Json(name = "vertical") val vertical: Int?,
    @Json(name = "horizontal") val horizontal: Int?,
    @Json(name = "leading") val leading: Int?,
    @Json(name = "trailing") val trailing: Int?,
    @Json(name = "top") val top: Int?,
    @Json(name = "bottom") val bottom: Int?,
)
