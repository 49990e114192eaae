/*
 * JSON identifier pairing a required string value with an offer type.
 */
package com.orange.omnis.feature.favnum.data.flamingo.api

import com.orange.omnis.flamingo.entities.OfferTypeDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentifierDto(
    var value: String,
    var type: OfferTypeDto,
)
