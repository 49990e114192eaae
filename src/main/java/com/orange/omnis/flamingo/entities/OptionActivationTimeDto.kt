package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json

@GenerateAdapter(generateAdapter = false)
enum class OptionActivationTimeDto {
    @Json(name = "fromNow")
    FROM_NOW,

    @Json(name = "fromNextBillingDay")
    FROM_NEXT_BILLING_DAY
}
