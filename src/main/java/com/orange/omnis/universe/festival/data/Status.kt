/*
 * Holds an optional color and message that Moshi parses from an object with color and message
 * keys.
 */
package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Status(

  @Json(name = "color")
  val color: String? = null,

  @Json(name = "message")
  val message: RemoteConfigText? = null
)
