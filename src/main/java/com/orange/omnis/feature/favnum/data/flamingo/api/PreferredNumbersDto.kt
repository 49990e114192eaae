/*
 * JSON record pairing a required IdentifierDto with a required state string.
 */
package com.orange.omnis.feature.favnum.data.flamingo.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreferredNumbersDto(
    var identifier: IdentifierDto,
    var state: String
)
