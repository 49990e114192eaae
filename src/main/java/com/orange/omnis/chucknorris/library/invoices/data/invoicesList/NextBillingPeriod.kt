/*
 * Holds a billing period's start and end as unparsed date-time strings.
 */
package com.orange.omnis.chucknorris.library.invoices.data.invoicesList

data class NextBillingPeriod(
    val endDateTime: String,
    val startDateTime: String
)
