package com.orange.omnis.library.pausalik.data.model

import com.squareup.moshi.JsonClass as GenerateAdapter

/**
 * Request body with a single required order item and no defaults.
 */
@GenerateAdapter(generateAdapter = true)
data class OskSubscribeOptionRequest(
    val productOrderItem: OskProductOrderItem
)
