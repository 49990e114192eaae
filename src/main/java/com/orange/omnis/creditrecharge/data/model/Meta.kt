/*
 * Mutable model holding two optional strings, a timestamp and a validUntil value, without
 * defaults.
 */
package com.orange.omnis.creditrecharge.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(
    @Json(name = "timestamp") var timestamp: String?,
    @Json(name = "validUntil") var validUntil: String?
)
