/*
 * Holds the integer versioning state, read and written through a generated Moshi adapter.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersioningDto(
    val state: Int,
)
