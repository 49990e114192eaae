/*
 * Builds the invoices_type analytics tag, recording the invoice type as its toString text under
 * the type key.
 */
package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoiceType

class InvoicesType(type: InvoiceType) 

    : AnalyticsTag(name = "invoices_type", details = mapOf("type" to type.toString()))
