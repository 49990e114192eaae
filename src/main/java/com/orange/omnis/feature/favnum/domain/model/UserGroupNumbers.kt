/*
 * Moshi JSON model pairing an optional id with its optional list of numbers.
 */
package com.orange.omnis.feature.favnum.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGroupNumbers(
    var id: String?,
    var numbers: List<Number>?,
)
