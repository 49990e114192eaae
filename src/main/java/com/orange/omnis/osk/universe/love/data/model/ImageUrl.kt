/*
 * Two optional strings, stored under the JSON keys light and dark.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageUrl(
  @Json(name = "light") val light: String?,
  @Json(name = "dark") val dark: String?
)
