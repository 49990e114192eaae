package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

/**
 * The emergency credits offered to the line.
 */
@JsonClass(generateAdapter = true)
data class EmergencyCreditsDto(
    val emergencyCredits: List<EmergencyCreditDto>?
)
