package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

/**
 * A plan the account may migrate to (the "plans" subsection of the user info).
 */
@JsonClass(generateAdapter = true)
data class PlanDto(
    val id: String?,
    val name: String?,
    val description: String?
)
