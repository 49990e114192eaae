package com.orange.omnis.chucknorris.library.invoices.data.invoicesList

/**
 * Both id and referredType are required strings; the class is exported to JavaScript.
 */
@OptIn(ExperimentalJsExport::class)
@JsExport
data class InitPaymentRequestAccount(
    val id: String,
    val referredType: String
)
