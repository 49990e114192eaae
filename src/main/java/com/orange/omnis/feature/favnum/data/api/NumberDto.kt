/*
 * Holds one number entry, parsed from JSON by NumberDtoJsonAdapter.
 */
package com.orange.omnis.feature.favnum.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NumberDto (
    var msisdn: String?,
    var isMaster: Boolean,
    var state: Int,
)
