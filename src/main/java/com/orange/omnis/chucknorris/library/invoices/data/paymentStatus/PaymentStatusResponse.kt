/*
 * Holds the payment status string returned by the backend.
 */
package com.orange.omnis.chucknorris.library.invoices.data.paymentStatus

data class PaymentStatusResponse(val status:String)
