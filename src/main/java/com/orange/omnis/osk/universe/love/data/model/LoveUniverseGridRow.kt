/*
 * Declares a grid row model with an optional list of items and an optional zIndex, parsed by a
 * generated Moshi adapter.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoveUniverseGridRow(
  @param:Json(name = "items")
  val items: List<LoveUniverseGridRowItem>?,
  @param:Json(name = "zIndex")
  val zIndex: Int?
)
