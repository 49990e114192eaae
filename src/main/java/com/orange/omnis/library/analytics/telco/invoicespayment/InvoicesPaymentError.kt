/*
 * Builds the invoices_payment_error analytics tag with the error code as its only detail.
 */
package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag

class InvoicesPaymentError(errorCode: String)

    : AnalyticsTag(name = "invoices_payment_error", details = mapOf("error_code" to errorCode))
