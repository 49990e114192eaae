/*
 * A Moshi JSON model of a linked main offer: identifier and name are required, the other two
 * fields are optional strings.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkedHeldTelcoMainOfferDto(
    val identifier: OfferIdentifierDto,
    val productOfferingName: String,
    val productOfferingId: String?,
    val dashboardType: String?
)
