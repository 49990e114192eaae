/*
 * Pairs an optional id with an optional list of NumberDto entries.
 */
package com.orange.omnis.feature.favnum.data.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGroupNumbersDto(
    var id: String?,
    var numbers: List<NumberDto>?
)
