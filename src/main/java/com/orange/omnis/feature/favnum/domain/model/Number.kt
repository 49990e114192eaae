/*
 * Moshi JSON model of a number: optional msisdn, master flag, integer state.
 */
package com.orange.omnis.feature.favnum.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Number(
    var msisdn: String?,
    var isMaster: Boolean,
    var state: Int,
)
