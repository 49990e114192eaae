/*
 * Contract for reporting a non-fatal invoice error with a domain string and extra user info.
 */
package com.orange.omnis.chucknorris.library.invoices.analytics

import com.orange.omnis.chucknorris.library.invoices.error.InvoiceError

interface NonFatalErrorReporter {
    fun report(domain: String, error: InvoiceError, userInfo: Map<String, String>)
}
