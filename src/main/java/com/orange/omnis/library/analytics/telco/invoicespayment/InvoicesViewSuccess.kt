package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.InvoiceType

/**
 * Reports the viewed invoice type as its toString() text.
 */
class InvoicesViewSuccess(type: InvoiceType)

    : AnalyticsTag(tag = "invoices_view_success", objects = mapOf("type" to type.toString()))
