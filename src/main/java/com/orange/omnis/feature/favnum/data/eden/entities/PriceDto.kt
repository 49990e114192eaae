/*
 * Holds a price that has only an optional text label.
 */
package com.orange.omnis.feature.favnum.data.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceDto(
    var label: String?
)
