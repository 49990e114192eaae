/*
 * Holds one name/value characteristic pair; either field may be null.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalCharacteristicsDto(
        val name: String?,
        val value: String?
)
