/*
 * Holds an option's id, value and activated flag, all three required, and asks Moshi to generate
 * its JSON adapter.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionValueDto(
    val id: String,
    val value: String,
    val activated: Boolean
)
