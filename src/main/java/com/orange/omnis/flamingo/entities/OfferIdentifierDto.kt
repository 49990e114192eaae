/*
 * Pairs an identifier string with its OfferTypeDto, and the adapter requires both.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferIdentifierDto(
    val value: String,
    val type: OfferTypeDto
)
