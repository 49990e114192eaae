/*
 * Reads and writes an option status through Moshi, each constant bound by @Json to its camel-case
 * wire name, e.g. IN_ACTIVATION as inActivation.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The status of a held option.
 */
@JsonClass(generateAdapter = false)
enum class OptionStatusDto {
    @Json(name = "active")
    ACTIVE,
    @Json(name = "inActivation")
    IN_ACTIVATION,
    @Json(name = "inDeactivation")
    IN_DEACTIVATION,
    @Json(name = "inactive")
    INACTIVE
}
