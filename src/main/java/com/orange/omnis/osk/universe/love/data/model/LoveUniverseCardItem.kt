/*
 * One entry of card content with six optional parts; the JSON may hold any number of the keys
 * card, text, htmlText, spacer, gridRow and image.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoveUniverseCardItem(
  @Json(name = "card") val card: Card?,
  @Json(name = "text") val text: Text?,
  @Json(name = "htmlText") val htmlText: HtmlText?,
  @Json(name = "spacer") val spacer: Spacer?,
  @Json(name = "gridRow") val gridRow: LoveUniverseGridRow?,
  @Json(name = "image") val image: Image?
)
