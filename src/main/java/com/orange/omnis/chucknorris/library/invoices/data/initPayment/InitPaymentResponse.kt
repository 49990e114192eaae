/*
 * Pairs a payment id with a payment URL as plain strings.
 */
package com.orange.omnis.chucknorris.library.invoices.data.initPayment

data class InitPaymentResponse(
    val paymentId: String,
    val paymentUrl: String
)
