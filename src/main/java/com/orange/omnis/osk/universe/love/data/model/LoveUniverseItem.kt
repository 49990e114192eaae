/*
 * Holds one item with four optional parts, each read from the JSON key of the same name.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoveUniverseItem(
    @Json(name = "text") val text: Text?,
    @Json(name = "htmlText") val htmlText: HtmlText?,
    @Json(name = "spacer") val spacer: Spacer?,
    @Json(name = "card") val card: Card?,
)
