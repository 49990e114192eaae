/*
 * Carries a payment method's id and type as received from the backend.
 */
package com.orange.omnis.chucknorris.library.invoices.data.paymentMethod

data class PaymentMethodDto(
    val id:String,
    val type:String
)
