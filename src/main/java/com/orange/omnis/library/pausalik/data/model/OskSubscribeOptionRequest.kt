package com.orange.omnis.library.pausalik.data.model

import ke.GenerateAdapter

/**
 * Request body with a single required order item and no defaults.
 */
@GenerateAdapter(generateAdapter = true)
data class OskSubscribeOptionRequest(
    val productOrderItem: OskProductOrderItem
)
