/*
 * Response wrapper whose one required field is read from the JSON key "oSKPayment".
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.initpayment.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitPaymentResponse(
        @Json(name = "oSKPayment") val responseItem: InitPaymentResponseItem
)
