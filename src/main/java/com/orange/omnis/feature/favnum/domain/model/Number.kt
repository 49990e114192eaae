package com.orange.omnis.feature.favnum.domain.model

import com.squareup.moshi.JsonClass as d_2

/**
 * msisdn may be null, and state is a plain Int, separate from Slot's State enum.
 */
@d_2(generateAdapter = true)
data class Number(
    var msisdn: String?,
    var isMaster: Boolean,
    var state: Int,
)
