/*
 * Carries remote-config settings for a map: its URL, a minimum and maximum zoom, a background
 * colour, an integer minutes threshold, an optional analytics tag, title text and optional error
 * text, with a Moshi-generated adapter.
 */
package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigAction
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FestivalOpenChargers(
    val mapURL: String,
    val minZoom: Float,
    val maxZoom: Float,
    val backgroundColor: String,
    val noDataMinutesThreshold: Int,
    val analyticsTag: String?,
    val title: RemoteConfigText,
    val error: RemoteConfigText?
) : RemoteConfigAction()
