/*
 * Request body that wraps one product order item and has a generated Moshi adapter.
 */
package com.orange.omnis.primastarterpack.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimaStarterPackActivationPayload(
    val productOrderItem: ProductOrderItem
)
