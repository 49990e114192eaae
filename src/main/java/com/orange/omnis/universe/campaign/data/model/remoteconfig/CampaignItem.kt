package com.orange.omnis.universe.campaign.data.model.remoteconfig

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigAction
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigEligibility
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Each Json must match an entry in CampaignItemJsonAdapter's options. All properties are
 * nullable, so an absent key leaves that property null.
 */
@JsonClass(generateAdapter = true)
data class CampaignItem(
    @Json(name = "action") val action: RemoteConfigAction?,
    @Json(name = "eligibility") val eligibility: RemoteConfigEligibility?,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "subtitle") val subtitle: RemoteConfigText?,
    @Json(name = "tag") val tag: CampaignTag?,
    @Json(name = "title") val title: RemoteConfigText?
)
