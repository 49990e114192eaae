/*
 * Bundles the values for starting a payment into one immutable request, joining plain strings with
 * the nested amount, payment method and account objects.
 */
package com.orange.omnis.chucknorris.library.invoices.data.initPayment

import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Amount
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InitPaymentRequestAccount
import com.orange.omnis.chucknorris.library.invoices.data.paymentMethod.PaymentMethodDto

/**
 * paymentDate and type are plain strings, so their format is not checked here.
 */
data class InitPaymentRequest(
    val msisdn: String,
    val constantSymbol: String,
    val paymentDescription: String,
    val name: String,
    val paymentDate: String,
    val returnURL: String,
    val type: String,
    val amount: Amount,
    val paymentMethod: PaymentMethodDto,
    val account: InitPaymentRequestAccount
)
