/*
 * Holds a validity period's start and end strings, with a Moshi-generated JSON adapter.
 */
package com.orange.omnis.library.consumptionhistory.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidFor(
    val startDateTime: String,
    val endDateTime: String
)
