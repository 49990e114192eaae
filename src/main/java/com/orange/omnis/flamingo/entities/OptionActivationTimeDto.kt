/*
 * When an option takes effect, written in JSON as "fromNow" or "fromNextBillingDay".
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = false)
enum class OptionActivationTimeDto {
    @Json(name = "fromNow")
    FROM_NOW,

    @Json(name = "fromNextBillingDay")
    FROM_NEXT_BILLING_DAY
}
