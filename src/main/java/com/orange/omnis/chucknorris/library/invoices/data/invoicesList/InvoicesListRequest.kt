/*
 * Parameters for listing invoices of masterMSISDN, optionally narrowed by retrieveOnlyForMSISDN.
 */
package com.orange.omnis.chucknorris.library.invoices.data.invoicesList

data class InvoicesListRequest (
    val masterMSISDN: String,
    val retrieveOnlyForMSISDN: String? = null,
)
