/*
 * Builds the invoices_view_success analytics tag; the invoice type is stored under type as the
 * text its toString returns.
 */
package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoiceType

class InvoicesViewSuccess(type: InvoiceType)

    : AnalyticsTag(name = "invoices_view_success", details = mapOf("type" to type.toString()))
