package com.orange.omnis.library.pausalik.data.model

import com.squareup.moshi.JsonClass as GenerateAdapter

/**
 * Payload with one required order item, without any default value.
 */
@GenerateAdapter(generateAdapter = true)
data class PrimaStarterPackActivationPayload(
    val productOrderItem: ProductOrderItem
)
