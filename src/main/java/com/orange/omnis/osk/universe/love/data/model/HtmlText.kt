/*
 * Describes styled text read from JSON: optional integer size and zIndex, a remote-config color
 * and a remote-config text. Every field is nullable, so any subset of keys maps to an instance.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigColor
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HtmlText(
        @Json(name = "size") val size: Int?,
        @Json(name = "color") val color: RemoteConfigColor?,
        @Json(name = "text") val text: RemoteConfigText?,
        @Json(name = "zIndex") val zIndex: Int?
)
