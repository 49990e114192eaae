package com.orange.omnis.creditrecharge.data.model

import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2

/**
 * There are no defaults, so every key that is not read ends up null.
 */
@d_2(generateAdapter = true)
data class Meta(
    @c_2(name = "timestamp") var timestamp: String?,
    @c_2(name = "validUntil") var validUntil: String?
)
