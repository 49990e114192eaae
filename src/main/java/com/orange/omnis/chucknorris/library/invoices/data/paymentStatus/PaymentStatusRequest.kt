/*
 * Request body pairing a payment id with a subscriber's msisdn.
 */
package com.orange.omnis.chucknorris.library.invoices.data.paymentStatus

data class PaymentStatusRequest(
    val paymentId:String,
    val msisdn:String
)
