/*
 * Builds the invoices_download_error analytics tag; the invoice type is turned into text with
 * toString and stored beside the given error code.
 */
package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoiceType

class InvoicesDownloadError(type: InvoiceType, errorCode: String)

    : AnalyticsTag(name = "invoices_download_error", details = mapOf("type" to type.toString(), "error_code" to errorCode))
