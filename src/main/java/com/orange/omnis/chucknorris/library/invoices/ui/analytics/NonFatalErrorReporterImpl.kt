/*
 * Reports non-fatal invoice errors by writing the domain, error and user info as a single
 * error-level log line; nothing else is sent.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.analytics

import logging.AppLog

import com.orange.omnis.chucknorris.library.invoices.analytics.NonFatalErrorReporter
import com.orange.omnis.chucknorris.library.invoices.error.InvoiceError

internal class NonFatalErrorReporterImpl : NonFatalErrorReporter {
    override fun report(domain: String, error: InvoiceError, userInfo: Map<String, String>) =
        AppLog.error("FATAL EVENT: $domain, $error, $userInfo")
}
