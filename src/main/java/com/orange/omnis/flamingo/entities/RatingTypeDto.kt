package com.orange.omnis.flamingo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * How the main offer is rated: paid in advance or billed, or a business line's (the plan type B2B,
 * whose sign-in task shows the B2B info screen).
 */
@JsonClass(generateAdapter = false)
enum class RatingTypeDto {
    @Json(name = "prepaid")
    PREPAID,
    @Json(name = "postpaid")
    POSTPAID,
    @Json(name = "hybrid")
    HYBRID,
    @Json(name = "b2b")
    B2B
}
