package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.InvoiceType

/**
 * A successful download reports only the invoice type, as its toString() text.
 */
class InvoicesDownloadSuccess(type: InvoiceType)

    : AnalyticsTag(tag = "invoices_download_success", objects = mapOf("type" to type.toString()))
