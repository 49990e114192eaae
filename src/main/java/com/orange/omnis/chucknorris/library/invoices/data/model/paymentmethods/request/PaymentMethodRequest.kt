package com.orange.omnis.chucknorris.library.invoices.data.model.paymentmethods.request

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as c_2

/**
 * Both fields are non-null, so its adapter rejects JSON that lacks either field or holds null for
 * it.
 */
@GenerateAdapter(generateAdapter = true)
data class PaymentMethodRequest(
    @c_2(name = "id") val id: String,
    @c_2(name = "@type") val type: String
)
