/*
 * Wraps the list of payment method DTOs in a response body.
 */
package com.orange.omnis.chucknorris.library.invoices.data.paymentMethod

data class PaymentMethodResponse(
    val paymentMethods: List<PaymentMethodDto>
)
