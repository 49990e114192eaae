package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The main offer held by the line; productOffering, identifier and ratingType are required, customUserId defaults to null.
 */
@JsonClass(generateAdapter = true)
data class HeldTelcoMainOfferDto(
    val productOffering: ProductOfferingDto,
    val description: String?,
    val status: OfferStatusDto?,
    val identifier: OfferIdentifierDto,
    val customUserId: String? = null,
    val ratingType: RatingTypeDto,
    val nextRenewalDate: Date?,
    val dashboardType: String?,
    val customMetadata: List<CustomMetadataDto>?,
    val linkedHeldTelcoMainOffers: List<LinkedHeldTelcoMainOfferDto>?,
    val specialStatuses: List<String>?
)
