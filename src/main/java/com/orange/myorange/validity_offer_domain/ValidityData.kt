package com.orange.myorange.validity_offer_domain

import com.orange.omnis.domain.Quantity
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Every property has a default, so a key missing from the JSON takes the value given here.
 */
@JsonClass(generateAdapter = true)
data class ValidityData(
        val expiryDate: Date? = null,
        val remainingDays: Int = 0,
        val expired: Boolean = false,
        val serviceClass: String? = "",
        val bundledNumber: Boolean = false,
        val disconnectionDate: Date? = null,
        val balance: Double? = 0.0,
        val formattedBalance: Quantity? = null,
        val activationDate: String? = ""
)
