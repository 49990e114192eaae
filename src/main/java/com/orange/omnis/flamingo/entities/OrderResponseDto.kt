package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

/**
 * The answer to an order; its message is shown to the user.
 */
@JsonClass(generateAdapter = true)
data class OrderResponseDto(
    val userMessage: String?
)
