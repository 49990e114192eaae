/*
 * Holds a price whose only field is a nullable label read from JSON.
 */
package com.orange.omnis.feature.favnum.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceDto(
    var label: String?,
)
