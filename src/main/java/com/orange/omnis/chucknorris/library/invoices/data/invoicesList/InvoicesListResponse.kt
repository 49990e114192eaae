/*
 * Pairs a list of invoices with a billing account in one response value.
 */
package com.orange.omnis.chucknorris.library.invoices.data.invoicesList

data class InvoicesListResponse(
    val invoices: List<Invoice>,
    val billingAccount: BillingAccount
)
