/*
 * Holds a campaign tag's label text and three color strings, all nullable so that a missing key
 * leaves the property null.
 */
package com.orange.omnis.universe.campaign.data.model.remoteconfig

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CampaignTag (
    @Json(name = "color") val color: String?,
    @Json(name = "text") val text: RemoteConfigText?,
    @Json(name = "textColorDark") val textColorDark: String?,
    @Json(name = "textColorLight") val textColorLight: String?
)
