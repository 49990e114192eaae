/*
 * Pairs an optional fee label with a required numeric amount, mapped to JSON by Moshi.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionFeeDto(
    val label: String?,
    val amount: Double
)
