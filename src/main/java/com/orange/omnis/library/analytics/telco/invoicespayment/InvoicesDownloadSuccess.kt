/*
 * Builds the invoices_download_success analytics tag, whose single detail is the invoice type
 * turned into text by toString.
 */
package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoiceType

class InvoicesDownloadSuccess(type: InvoiceType)

    : AnalyticsTag(name = "invoices_download_success", details = mapOf("type" to type.toString()))
