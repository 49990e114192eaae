package com.orange.omnis.chucknorris.library.invoices.data.invoicesList

/**
 * ownerFullName and billDay may be null; paymentVariableSymbol is always required.
 */
@OptIn(ExperimentalJsExport::class)
@JsExport
data class BillingAccount(
    val ownerFullName:String?,
    val paymentVariableSymbol: String,
    val billDay: Int?
)
