package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass as d_2

/**
 * Unlike OptionDto, every field here is declared non-null.
 */
@d_2(generateAdapter = true)
data class OptionValueDto(
    val id: String,
    val value: String,
    val activated: Boolean
)
