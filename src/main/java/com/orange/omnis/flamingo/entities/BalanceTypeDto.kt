/*
 * Lists three balance types; @Json maps each to its JSON string, such as "outOfMainOffer".
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class BalanceTypeDto {
  @Json(name = "unitary")
  UNITARY,

  @Json(name = "cumulated")
  CUMULATED,

  @Json(name = "outOfMainOffer")
  OUT_OF_MAIN_OFFER
}
