/*
 * Card content whose title is required and whose description, colours and icon URL may each be
 * left out.
 */
package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The colour and URL fields are plain strings, taken as they are with no parsing.
 */
@JsonClass(generateAdapter = true)
data class FestivalCard(
    @Json(name = "title")
    val title: RemoteConfigText,

    @Json(name = "description")
    val description: RemoteConfigText?,

    @Json(name = "title_color")
    val titleColor: String?,

    @Json(name = "description_color")
    val descriptionColor: String?,

    @Json(name = "iconURL")
    val iconUrl: String?
)
