package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

/**
 * A fee of an emergency bundle; a free fee counts as zero.
 */
@JsonClass(generateAdapter = true)
data class EmergencyBundleFeesDto(
    val label: String?,
    val amount: String?,
    val isFree: Boolean = false
)
