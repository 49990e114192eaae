/*
 * Declares one grid cell model holding an optional spacer, card, image or text, parsed by a
 * generated Moshi adapter. Each of these is nullable.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoveUniverseGridRowItem(
  @param:Json(name = "spacer")
  val spacer: Spacer?,

  @param:Json(name = "card")
  val card: Card?,

  @param:Json(name = "image")
  val image: Image?,

  @param:Json(name = "text")
  val text: Text?,
)
