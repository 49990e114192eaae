package com.orange.omnis.feature.favnum.domain.model

import com.squareup.moshi.JsonClass as d_2

/**
 * label is nullable, so a price may carry no text.
 */
@d_2(generateAdapter = true)
data class Price(
    var label: String?,
)
