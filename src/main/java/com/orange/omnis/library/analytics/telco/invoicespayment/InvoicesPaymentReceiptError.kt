/*
 * Builds the invoices_payment_receipt_error analytics tag, holding just the supplied error code as
 * its detail.
 */
package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag

class InvoicesPaymentReceiptError(errorCode: String)

    : AnalyticsTag(name = "invoices_payment_receipt_error", details = mapOf("error_code" to errorCode))
