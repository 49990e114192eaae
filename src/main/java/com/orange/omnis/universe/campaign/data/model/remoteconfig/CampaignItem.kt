package com.orange.omnis.universe.campaign.data.model.remoteconfig

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigAction
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigEligibility
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

/**
 * Each JsonName must match an entry in CampaignItemJsonAdapter's options. All properties are
 * nullable, so an absent key leaves that property null.
 */
@GenerateAdapter(generateAdapter = true)
data class CampaignItem(
    @JsonName(name = "action") val action: RemoteConfigAction?,
    @JsonName(name = "eligibility") val eligibility: RemoteConfigEligibility?,
    @JsonName(name = "imageUrl") val imageUrl: String?,
    @JsonName(name = "subtitle") val subtitle: RemoteConfigText?,
    @JsonName(name = "tag") val tag: CampaignTag?,
    @JsonName(name = "title") val title: RemoteConfigText?
)
