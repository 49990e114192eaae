/*
 * Pairs an account id with its referredType as plain strings.
 */
package com.orange.omnis.chucknorris.library.invoices.data.invoicesList

data class InitPaymentRequestAccount(
    val id: String,
    val referredType: String
)
