/*
 * Holds one number entry: its msisdn, its isMaster flag and an integer state.
 */
package com.orange.omnis.feature.favnum.data.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NumberDto(
    var msisdn: String?,
    var isMaster: Boolean,
    var state: Int
)
