/*
 * Holds one card read from JSON: an optional remote-config title and image URL, each null when its
 * key is absent.
 */
package com.orange.omnis.osk.universe.love.data.model

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardCard(
        @Json(name = "title") val title: RemoteConfigText?,
        @Json(name = "imageUrl") val imageUrl: String?
)
