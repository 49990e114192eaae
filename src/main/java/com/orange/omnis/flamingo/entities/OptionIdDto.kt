package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass as d_2

/**
 * id is non-null, so its adapter rejects a missing or null id.
 */
@d_2(generateAdapter = true)
public data class OptionIdDto(
    val id: String
)
