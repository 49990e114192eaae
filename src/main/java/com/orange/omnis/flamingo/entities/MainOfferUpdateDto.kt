/*
 * The JSON body that wraps a single main-offer order item under the productOrderItem key.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainOfferUpdateDto(
    val productOrderItem: MainOfferProductOrderItemDto
)
