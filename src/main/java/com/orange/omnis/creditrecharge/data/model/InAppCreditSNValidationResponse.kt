/*
 * Mutable response model for serial-number validation: a string data value, an Error object and
 * meta, which defaults to an empty instance.
 */
package com.orange.omnis.creditrecharge.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InAppCreditSNValidationResponse(
    @Json(name="data") var data: String? = null,
    @Json(name="error") var error: Error? = Error(),
    @Json(name="meta") var meta: InAppCreditOperationResponseMeta? = InAppCreditOperationResponseMeta()
)
