package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass as GenerateAdapter

/**
 * Both fields are required; a null or missing value makes parsing throw.
 */
@GenerateAdapter(generateAdapter = true)
data class CustomMetadataDto(
    val key: String,
    val value: String
)
