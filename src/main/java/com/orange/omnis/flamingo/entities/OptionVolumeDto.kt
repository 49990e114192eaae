package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

/**
 * The volume an option gives: a value and its unit.
 */
@JsonClass(generateAdapter = true)
data class OptionVolumeDto(
    val value: Double,
    val unit: String?
)
