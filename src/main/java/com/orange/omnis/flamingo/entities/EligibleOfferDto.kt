package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass as GenerateAdapter

/**
 * All four parameters are non-null and have no default values.
 */
@GenerateAdapter(generateAdapter = true)
data class EligibleOfferDto(
    val id: String,
    val name: String,
    val description: String,
    val productOfferingPrice: OfferPriceDto
)
