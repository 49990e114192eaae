/*
 * Holds a required state and an id that may be null but has no default.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersioningDto(
  val state: String,
  val id: String?
)
