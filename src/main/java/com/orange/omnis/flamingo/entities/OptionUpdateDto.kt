package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

/**
 * The body of an option order: one order item.
 */
@JsonClass(generateAdapter = true)
data class OptionUpdateDto(
    val productOrderItem: OptionProductOrderItemDto
)
