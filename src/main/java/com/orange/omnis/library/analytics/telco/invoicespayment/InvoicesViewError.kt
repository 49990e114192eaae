/*
 * Builds the invoices_view_error analytics tag, carrying the supplied error code as its only
 * detail.
 */
package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag

class InvoicesViewError(errorCode: String)

    : AnalyticsTag(name = "invoices_view_error", details = mapOf("error_code" to errorCode))
