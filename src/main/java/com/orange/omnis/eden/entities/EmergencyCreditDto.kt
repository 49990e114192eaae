package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

/**
 * An emergency credit: its amount as text, or as a number with its unit, and its fee.
 */
@JsonClass(generateAdapter = true)
data class EmergencyCreditDto(
    val id: String?,
    val validity: String?,
    val amount: String?,
    val nAmount: Double?,
    val unit: String?,
    val nFees: Double?
)
