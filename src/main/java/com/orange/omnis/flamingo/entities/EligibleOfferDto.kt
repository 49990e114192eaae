/*
 * Describes an offer with a required id, name, description and nested price object.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibleOfferDto(
    val id: String,
    val name: String,
    val description: String,
    val productOfferingPrice: OfferPriceDto
)
