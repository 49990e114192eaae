package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass as GenerateAdapter

@GenerateAdapter(generateAdapter = false)
enum class MarketSegmentDto {
    B2B,
    B2C
}
