/*
 * OmnisError subtype for invoice download failures, keyed by this class's name and a code.
 */
package com.orange.omnis.library.invoices.ui.navigation

import com.orange.omnis.domain.OmnisError

class InvoiceDownloadError(code: Int) :
    OmnisError.Custom(InvoiceDownloadError::class.java.name, code)
