/*
 * Holds a payment method request's id and JSON "@type" strings, both non-null, for Moshi
 * conversion.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.paymentmethods.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PaymentMethodRequest(
    @Json(name = "id") val id: String,
    @Json(name = "@type") val type: String
)
