package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * How the main offer is rated: paid in advance or billed.
 */
@JsonClass(generateAdapter = false)
enum class RatingTypeDto {
    @Json(name = "prepaid")
    PREPAID,
    @Json(name = "postpaid")
    POSTPAID,
    @Json(name = "hybrid")
    HYBRID
}
