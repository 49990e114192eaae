/*
 * Holds a period's bounds as strings, and the constructor takes the end before the start.
 */
package com.orange.omnis.chucknorris.library.invoices.data.invoicesList

data class BillingPeriod(
    val endDateTime: String,
    val startDateTime: String
)
