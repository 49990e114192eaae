package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

/**
 * One balance line of the Eden user info; the quantities come as text ("5 GB") and, for some lines, as numbers.
 */
@JsonClass(generateAdapter = true)
data class BalanceInfoDto(
    val categoryId: String?,
    val title: String?,
    val shortDescription: String?,
    val status: String?,
    val unit: String?,
    val used: String?,
    val nUsed: Double?,
    val remaining: String?,
    val nRemaining: Double?,
    val available: String?,
    val unlimited: Boolean?,
    val transferable: Boolean?
)
