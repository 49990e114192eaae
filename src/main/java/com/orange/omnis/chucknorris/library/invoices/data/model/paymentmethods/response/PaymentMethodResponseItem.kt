/*
 * Holds one payment method returned in a response: id and JSON "@type" strings, both required.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.paymentmethods.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PaymentMethodResponseItem(
    @Json(name = "id") val id: String,
    @Json(name = "@type") val type: String
)
