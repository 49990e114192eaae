/*
 * Payment result with id, paymentURL and status, all required non-null strings.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.initpayment.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitPaymentResponseItem(
        val id: String,
        val paymentURL: String,
        val status: String
)
