package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass as d_2

/**
 * currency and amount are required. recurringChargePeriod and fees may be absent or null.
 */
@d_2(generateAdapter = true)
public data class OptionPriceDto(
    val recurringChargePeriod: OptionRecurringChargePeriodDto?,
    val currency: String,
    val amount: Double,
    val fees: List<OptionFeeDto>?
)
