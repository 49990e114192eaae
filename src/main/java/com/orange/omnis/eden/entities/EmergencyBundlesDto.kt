package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

/**
 * The emergency data bundles offered to the line.
 */
@JsonClass(generateAdapter = true)
data class EmergencyBundlesDto(
    val emergencyBundles: List<EmergencyBundleDto>?
)
