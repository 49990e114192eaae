/*
 * Builds the invoices_payment_success analytics tag from an invoice type and a payment method
 * type, with both stored as their toString text under the type and method keys.
 */
package com.orange.omnis.library.analytics.telco.invoicespayment

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.InvoiceMethodPaymentType
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoiceType

class InvoicesPaymentSuccess(type: InvoiceType, method: InvoiceMethodPaymentType)

    : AnalyticsTag(name = "invoices_payment_success", details = mapOf("type" to type.toString(), "method" to method.toString()))
