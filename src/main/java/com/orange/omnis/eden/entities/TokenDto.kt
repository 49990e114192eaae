package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

/**
 * The Eden authentication token and the user it was issued to.
 */
@JsonClass(generateAdapter = true)
data class TokenDto(
    val token: String,
    val user: IdentityDto
)
