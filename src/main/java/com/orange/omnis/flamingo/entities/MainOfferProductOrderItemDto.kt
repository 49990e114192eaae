/*
 * The JSON body of an order item: a product offering id plus an action, which defaults to "add".
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainOfferProductOrderItemDto(
    val action: String = "add",
    val productOfferingId: String
)
