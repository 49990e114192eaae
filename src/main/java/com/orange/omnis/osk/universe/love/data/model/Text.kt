/*
 * Describes a text element whose width, size, color, weight, content, alignment and z-order are
 * all optional, with color and content held in remote-config types.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigColor
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Text(
	@Json(name = "width")
	val width: String?,
	@Json(name = "size")
	val size: Int?,
	@Json(name = "color")
	val color: RemoteConfigColor?,
	@Json(name = "weight")
	val weight: String?,
	@Json(name = "text")
	val text: RemoteConfigText?,
	@Json(name = "alignment")
	val alignment: String?,
	@Json(name = "zIndex")
	val zIndex: Int?,
)
