/*
 * Top-level campaign configuration parsed by Moshi from remote config, holding background image,
 * opacity and gradient, one card and a list of items. Every field is nullable, and items is a var,
 * so the list can be replaced after parsing.
 */
package com.orange.omnis.universe.campaign.data.model.remoteconfig

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigBackgroundOpacity
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigGradient

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignData(
    @Json(name = "backgroundUrl")
    val backgroundUrl: String?,
    @Json(name = "backgroundOpacity")
    val backgroundOpacity: RemoteConfigBackgroundOpacity?,
    @Json(name = "backgroundGradient")
    val backgroundGradient: RemoteConfigGradient?,
    @Json(name = "card")
    val card: CampaignCard?,
    @Json(name = "items")
    var items: List<CampaignItem>?
)
