/*
 * Card data parsed by Moshi from remote config; every field is nullable, so a missing key yields
 * null rather than a failure.
 */
package com.orange.omnis.universe.campaign.data.model.remoteconfig

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignCard(
    @Json(name = "imageUrl")
    val imageUrl: String?,
    @Json(name = "title")
    val title: RemoteConfigText?,
    @Json(name = "subtitle")
    val subtitle: RemoteConfigText?
)
