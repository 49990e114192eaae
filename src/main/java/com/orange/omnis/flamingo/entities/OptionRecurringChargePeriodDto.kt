package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * How often an option's price is charged.
 */
@JsonClass(generateAdapter = false)
enum class OptionRecurringChargePeriodDto {
    @Json(name = "oneShot")
    ONE_SHOT,
    @Json(name = "monthly")
    MONTHLY
}
