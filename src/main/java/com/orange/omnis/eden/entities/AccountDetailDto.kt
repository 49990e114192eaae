package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

/**
 * One detail entry of the Eden account.
 */
@JsonClass(generateAdapter = true)
data class AccountDetailDto(
    val label: String?,
    val value: String?
)
