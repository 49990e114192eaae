package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json

@GenerateAdapter(generateAdapter = false)
enum class OfferTypeDto {
    @Json(name = "msisdn")
    MSISDN,

    @Json(name = "fixedLineNumber")
    FIXED_LINE_NUMBER,

    @Json(name = "phoneNumber")
    PHONE_NUMBER
}
