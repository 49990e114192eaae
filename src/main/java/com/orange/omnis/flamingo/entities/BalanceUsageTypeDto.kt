/*
 * Lists six usage kinds of a balance; each @Json name is the exact JSON string read and written.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class BalanceUsageTypeDto {
  @Json(name = "money")
  MONEY,

  @Json(name = "data")
  DATA,

  @Json(name = "voice")
  VOICE,

  @Json(name = "message")
  MESSAGE,

  @Json(name = "voiceOrMessage")
  VOICE_OR_MESSAGE,

  @Json(name = "mobileSignature")
  MOBILE_SIGNATURE
}
