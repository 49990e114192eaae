/*
 * Image described by JSON, where any of its four members may be absent; the JSON keys height and
 * width fill imageHeight and imageWidth.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
  @Json(name = "url") val url: ImageUrl?,
  @Json(name = "height") val imageHeight: Int?,
  @Json(name = "width") val imageWidth: Int?,
  @Json(name = "zIndex") val zIndex: Int?
)
