/*
 * Offer states, each written in JSON as the string in its @Json annotation, for example
 * "inActivation" for IN_ACTIVATION.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = false)
enum class OfferStatusDto {

    @Json(name = "active")
    ACTIVE,

    @Json(name = "inActivation")
    IN_ACTIVATION,

    @Json(name = "inDeactivation")
    IN_DEACTIVATION,

    @Json(name = "inactive")
    INACTIVE,

}
