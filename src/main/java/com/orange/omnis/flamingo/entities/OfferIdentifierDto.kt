package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass as GenerateAdapter

/**
 * Both fields are non-null, so the adapter rejects JSON that omits either one or sets it to null.
 */
@GenerateAdapter(generateAdapter = true)
data class OfferIdentifierDto(
    val value: String,
    val type: OfferTypeDto
)
