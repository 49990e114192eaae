/*
 * Declares the data-access contract for a user's invoices and next invoice date, keyed by user id,
 * optional main MSISDN and plan id. Cached reads return directly, and fresh reads deliver a Result
 * through onComplete.
 */
package com.orange.omnis.library.invoices.domain

import java.util.Date
import okhttp3.ResponseBody

interface InvoicesRepository {
    /**
     * InvoicesServiceImpl treats a null list and an empty list alike and skips onCache for both.
     */
    fun getCachedInvoices(userId: String, userMainMsisdn: String?, planId: String, limit: Int? = null): List<Invoice>?

    fun getInvoices(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        limit: Int? = null,
        onComplete: (Result<List<Invoice>>) -> Unit,
    )

    fun getInvoiceDetail(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        invoiceId: String,
        onComplete: (Result<Invoice>) -> Unit,
    )

    fun downloadInvoice(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        invoiceId: String,
        onComplete: (Result<ResponseBody>) -> Unit,
    )

    /**
     * A null result makes InvoicesServiceImpl skip onCache.
     */
    fun getCachedNextInvoiceDate(userId: String, userMainMsisdn: String?, planId: String): Date?

    fun getNextInvoiceDate(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        onComplete: (Result<Date>) -> Unit,
    )
}
