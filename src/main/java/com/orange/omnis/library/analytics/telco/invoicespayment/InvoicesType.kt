package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.InvoiceType

/**
 * Records the selected invoice type alone, as its toString() text.
 */
class InvoicesType(type: InvoiceType) 

    : AnalyticsTag(tag = "invoices_type", objects = mapOf("type" to type.toString()))
