package com.orange.omnis.flamingo.entities

import json.GenerateAdapter

@GenerateAdapter(generateAdapter = false)
enum class MarketSegmentDto {
    B2B,
    B2C
}
