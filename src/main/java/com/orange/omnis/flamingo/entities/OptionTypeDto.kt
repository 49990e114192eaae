package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Whether an option is held by the line or only eligible for it (heldOrEligibleType).
 */
@JsonClass(generateAdapter = false)
enum class OptionTypeDto {
    @Json(name = "held")
    HELD,
    @Json(name = "eligible")
    ELIGIBLE
}
