/*
 * Builds the invoices_id_entry_error analytics tag, carrying only the given error code.
 */
package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag

class InvoicesIdEntryError(errorCode: String)

    : AnalyticsTag(name = "invoices_id_entry_error", details = mapOf("error_code" to errorCode))
