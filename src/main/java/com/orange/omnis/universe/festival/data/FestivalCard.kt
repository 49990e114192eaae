package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * Only title is non-null, and the adapter rejects a missing or null title.
 */
@d_2(generateAdapter = true)
data class FestivalCard(
    @c_2(name = "title")
    val title: RemoteConfigText,

    @c_2(name = "description")
    val description: RemoteConfigText?,

    @c_2(name = "title_color")
    val titleColor: String?,

    @c_2(name = "description_color")
    val descriptionColor: String?,

    @c_2(name = "iconURL")
    val iconUrl: String?
)
