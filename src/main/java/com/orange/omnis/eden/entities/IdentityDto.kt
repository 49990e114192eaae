package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

/**
 * The identity of the authenticated user: its provider and its id there.
 */
@JsonClass(generateAdapter = true)
data class IdentityDto(
    val provider: String,
    val providerUid: String
)
