package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

/**
 * A named token to put into a bill document URL.
 */
@JsonClass(generateAdapter = true)
data class UrlTokenDto(
    val name: String,
    val value: String
)
