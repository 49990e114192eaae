package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

/**
 * An emergency bundle: volume and price as text, or as numbers with their units, and its fees.
 */
@JsonClass(generateAdapter = true)
data class EmergencyBundleDto(
    val id: String?,
    val name: String?,
    val type: String?,
    val validity: String?,
    val volume: String?,
    val nVolume: Double?,
    val unitVolume: String?,
    val price: String?,
    val nPrice: Double = 0.0,
    val unitPrice: String?,
    val fees: List<EmergencyBundleFeesDto>?
)
