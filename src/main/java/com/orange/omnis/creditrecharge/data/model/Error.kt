/*
 * Holds a nullable message and a list of strings, mapped to the JSON keys message and data.
 */
package com.orange.omnis.creditrecharge.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(
    @Json(name = "message")
    var message: String? = null,
    @Json(name = "data")
    var `data`: List<String> = listOf()
)
