/*
 * Holds a required list of PaymentMethod under data, plus nullable error and meta.
 */
package com.orange.omnis.creditrecharge.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InAppCreditPaymentMethodsResponse(
    @Json(name = "data")
    var data: List<PaymentMethod>,
    @Json(name = "error")
    var error: String?,
    @Json(name = "meta")
    var meta: Meta?
)
