/*
 * A price with its currency and charge period, all required by its adapter.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferPriceDto(
    val price: Double,
    val currency: String,
    val recurringChargePeriod: String
)
