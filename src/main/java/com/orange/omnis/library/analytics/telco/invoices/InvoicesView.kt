package com.orange.omnis.library.analytics.telco.invoices

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The invoices were shown. An event with no parameters.
 */
class InvoicesView : AnalyticsTag("invoices_view")
