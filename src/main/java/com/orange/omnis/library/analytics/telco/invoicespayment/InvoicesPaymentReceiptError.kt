package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Reports only the receipt error code, under its own tag string.
 */
class InvoicesPaymentReceiptError(errorCode: String)

    : AnalyticsTag(tag = "invoices_payment_receipt_error ", objects = mapOf("error_code" to errorCode))
