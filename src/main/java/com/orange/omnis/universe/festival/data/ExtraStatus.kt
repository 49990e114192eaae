/*
 * Carries an optional icon URL and remote-config message, both null by default, with JSON names
 * fixed for Moshi.
 */
package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraStatus(
    @Json(name = "iconURL") val iconURL: String? = null,
    @Json(name = "message") val message: RemoteConfigText? = null
)
