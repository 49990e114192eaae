package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.InvoiceType

/**
 * The invoice type is sent as its toString() text alongside the error code.
 */
class InvoicesDownloadError(type: InvoiceType, errorCode: String)

    : AnalyticsTag(tag = "invoices_download_error", objects = mapOf("type" to type.toString(), "error_code" to errorCode))
