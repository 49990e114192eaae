package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * Keys missing from the JSON leave their field at the null default.
 */
@d_2(generateAdapter = true)
data class Status(

  @c_2(name = "color")
  val color: String? = null,

  @c_2(name = "message")
  val message: RemoteConfigText? = null
)
