/*
 * Describes an option's price: a required currency and amount, plus an optional charge period and
 * an optional list of fees.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OptionPriceDto(
    val recurringChargePeriod: OptionRecurringChargePeriodDto?,
    val currency: String,
    val amount: Double,
    val fees: List<OptionFeeDto>?
)
