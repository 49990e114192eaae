package com.orange.omnis.universe.campaign.data.model.remoteconfig

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

/**
 * Colours are kept as raw strings with no format check, and every property may be null.
 */
@GenerateAdapter(generateAdapter = true)
data class CampaignTag (
    @JsonName(name = "color") val color: String?,
    @JsonName(name = "text") val text: RemoteConfigText?,
    @JsonName(name = "textColorDark") val textColorDark: String?,
    @JsonName(name = "textColorLight") val textColorLight: String?
)
