package com.orange.omnis.flamingo.entities

import json.GenerateAdapter
import json.Json

@GenerateAdapter(generateAdapter = false)
enum class OptionActivationTimeDto {
    @Json(name = "fromNow")
    FROM_NOW,

    @Json(name = "fromNextBillingDay")
    FROM_NEXT_BILLING_DAY
}
