package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

/**
 * The catalog offer behind a held main offer.
 */
@JsonClass(generateAdapter = true)
data class ProductOfferingDto(
    val id: String?,
    val name: String
)
