package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json

@GenerateAdapter(generateAdapter = false)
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
