package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

/**
 * The Eden options list; entries without an id are dropped by the callers.
 */
@JsonClass(generateAdapter = true)
data class OptionsDto(
    val options: List<OptionDto>?
)
