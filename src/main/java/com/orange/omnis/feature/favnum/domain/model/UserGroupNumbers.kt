package com.orange.omnis.feature.favnum.domain.model

import com.squareup.moshi.JsonClass as d_2

/**
 * Both id and numbers may be null, so an absent list must be handled.
 */
@d_2(generateAdapter = true)
data class UserGroupNumbers(
    var id: String?,
    var numbers: List<Number>?,
)
