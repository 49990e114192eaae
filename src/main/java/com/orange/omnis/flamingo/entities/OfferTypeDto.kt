/*
 * Offer identifier kinds. Moshi reads and writes the @Json strings, not the constant names.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = false)
enum class OfferTypeDto {
    @Json(name = "msisdn")
    MSISDN,

    @Json(name = "fixedLineNumber")
    FIXED_LINE_NUMBER,

    @Json(name = "phoneNumber")
    PHONE_NUMBER
}
