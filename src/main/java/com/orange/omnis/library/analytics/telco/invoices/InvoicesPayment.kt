package com.orange.omnis.library.analytics.telco.invoices

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * An invoice payment was started. An event with no parameters.
 */
class InvoicesPayment : AnalyticsTag("invoices_payment")
