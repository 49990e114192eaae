/*
 * Market segment, written in JSON by Moshi as the plain constant names B2B and B2C.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class MarketSegmentDto {
    B2B,
    B2C
}
