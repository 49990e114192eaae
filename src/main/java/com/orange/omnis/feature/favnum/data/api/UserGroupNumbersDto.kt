/*
 * Holds one group id and its numbers, and either may be null.
 */
package com.orange.omnis.feature.favnum.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGroupNumbersDto(
    var id: String?,
    var numbers: List<NumberDto>?
)
