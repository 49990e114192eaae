/*
 * Holds a single required string id, written to JSON as one "id" key.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OptionIdDto(
    val id: String
)
