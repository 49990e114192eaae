package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

/**
 * A line related to the account, fetched on its own by its msisdn.
 */
@JsonClass(generateAdapter = true)
data class RelatedMsisdnDto(
    val msisdn: String
)
