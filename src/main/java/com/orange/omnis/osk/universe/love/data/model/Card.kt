/*
 * Holds one card's spacing, padding, radius, colours, border, alignment, child items and zIndex.
 * Every field is nullable, so CardJsonAdapter leaves any key absent from the JSON as null, and
 * each @Json name is the exact key that adapter matches.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigColor

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Card(
    @Json(name = "spacing") val spacing: Int?,
    @Json(name = "padding") val padding: Padding?,
    @Json(name = "borderRadius") val borderRadius: Int?,
    @Json(name = "backgroundColor") val backgroundColor: RemoteConfigColor?,
    @Json(name = "borderWidth") val borderWidth: Int?,
    @Json(name = "borderColor") val borderColor: RemoteConfigColor?,
    @Json(name = "alignment") val alignment: String?,
    @Json(name = "content") val content: List<LoveUniverseCardItem>?,
    @Json(name = "zIndex") val zIndex: Int?,
)
