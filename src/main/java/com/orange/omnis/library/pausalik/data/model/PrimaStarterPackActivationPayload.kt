/*
 * Activation payload wrapping one required ProductOrderItem, serialized by a generated Moshi
 * adapter.
 */
package com.orange.omnis.library.pausalik.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimaStarterPackActivationPayload(
    val productOrderItem: ProductOrderItem
)
