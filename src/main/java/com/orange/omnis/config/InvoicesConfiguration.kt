/*
 * Immutable invoice display settings: three flags default to false, displayInvoicesChart to true,
 * and the journey type to NATIVE.
 */
package com.orange.omnis.config

public data class InvoicesConfiguration @JvmOverloads constructor(
    val areInvoicesDownloadable: Boolean = false,
    val invoiceDetailJourneyType: InvoiceDetailJourneyType = InvoiceDetailJourneyType.NATIVE,
    val displayNextInvoiceDate: Boolean = false,
    val displayNextInvoiceDateAndDaysLeft: Boolean = false,
    val displayInvoicesChart: Boolean = true,
)
