package com.orange.omnis.feature.favnum.data.eden.entities

import com.squareup.moshi.JsonClass as GenerateAdapter

/**
 * Element type read and written for both the masterOf and memberOf lists.
 */
@GenerateAdapter(generateAdapter = true)
data class UserGroupNumbersDto(
    var id: String?,
    var numbers: List<NumberDto>?
)
