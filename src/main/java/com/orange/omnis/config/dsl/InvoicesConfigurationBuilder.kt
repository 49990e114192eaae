/*
 * Gathers invoice display options in a DSL block and copies them into an InvoicesConfiguration on
 * build. Downloading and both next-date displays start off, the chart starts on, and the detail
 * journey defaults to NATIVE.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.InvoiceDetailJourneyType
import com.orange.omnis.config.InvoicesConfiguration

@ConfigurationDslMarker
class InvoicesConfigurationBuilder {
    var areInvoicesDownloadable: Boolean = false
    var invoiceDetailJourneyType: InvoiceDetailJourneyType = InvoiceDetailJourneyType.NATIVE
    var displayNextInvoiceDate: Boolean = false
    var displayNextInvoiceDateAndDaysLeft: Boolean = false
    var displayInvoicesChart: Boolean = true

    internal fun build() = InvoicesConfiguration(
        areInvoicesDownloadable = areInvoicesDownloadable,
        invoiceDetailJourneyType = invoiceDetailJourneyType,
        displayNextInvoiceDate = displayNextInvoiceDate,
        displayNextInvoiceDateAndDaysLeft = displayNextInvoiceDateAndDaysLeft,
        displayInvoicesChart = displayInvoicesChart
    )
}
