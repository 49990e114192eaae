/*
 * Holds a key and value pair, both required non-null strings.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomMetadataDto(
    val key: String,
    val value: String
)
