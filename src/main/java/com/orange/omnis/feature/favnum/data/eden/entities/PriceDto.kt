package com.orange.omnis.feature.favnum.data.eden.entities

import com.squareup.moshi.JsonClass as GenerateAdapter

/**
 * label is optional; an absent or null label reads back as null.
 */
@GenerateAdapter(generateAdapter = true)
data class PriceDto(
    var label: String?
)
