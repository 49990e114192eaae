package com.orange.omnis.library.pausalik.data.model

import com.squareup.moshi.JsonClass

/**
 * The represent product offering for OSK order item
 * @property id product offering id
 */
@JsonClass(generateAdapter = true)
data class OskProductOffering(
    val id: String
)
