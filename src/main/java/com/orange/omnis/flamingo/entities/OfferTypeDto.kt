package com.orange.omnis.flamingo.entities

import json.GenerateAdapter
import json.Json

@GenerateAdapter(generateAdapter = false)
enum class OfferTypeDto {
    @Json(name = "msisdn")
    MSISDN,

    @Json(name = "fixedLineNumber")
    FIXED_LINE_NUMBER,

    @Json(name = "phoneNumber")
    PHONE_NUMBER
}
