/*
 * Holds a response body with one required integer, processingId.
 */
package com.orange.omnis.ecare.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateTariffResponseDto(val processingId: Int)
