package com.orange.omnis.library.analytics.telco.invoices

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * An invoice's details were opened. An event with no parameters.
 */
class InvoicesDetails : AnalyticsTag("invoices_details")
