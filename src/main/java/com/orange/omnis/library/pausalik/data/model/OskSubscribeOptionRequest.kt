/*
 * Request body wrapping one required order item, serialized by a generated Moshi adapter.
 */
package com.orange.omnis.library.pausalik.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OskSubscribeOptionRequest(
    val productOrderItem: OskProductOrderItem
)
