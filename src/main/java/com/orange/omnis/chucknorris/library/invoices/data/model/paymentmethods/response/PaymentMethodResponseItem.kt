package com.orange.omnis.chucknorris.library.invoices.data.model.paymentmethods.response

import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as c_2

@GenerateAdapter(generateAdapter = true)
data class PaymentMethodResponseItem(
    @c_2(name = "id") val id: String,
    @c_2(name = "@type") val type: String
)
