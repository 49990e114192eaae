package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.InvoiceMethodPaymentType
import com.orange.omnis.library.analytics.telco.InvoiceType

/**
 * Type and method are both sent as toString() text, so changing either toString() changes the
 * reported values.
 */
class InvoicesPaymentSuccess(type: InvoiceType, method: InvoiceMethodPaymentType)

    : AnalyticsTag(tag = "invoices_payment_success", objects = mapOf("type" to type.toString(), "method" to method.toString()))
