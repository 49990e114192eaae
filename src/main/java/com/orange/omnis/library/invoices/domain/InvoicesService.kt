package com.orange.omnis.library.invoices.domain

import java.util.Date
import okhttp3.ResponseBody

interface InvoicesService {
    /**
     * onCache runs before the fetch and only for a non-empty cache; onComplete always follows.
     */
    fun getInvoices(planId: String, limit: Int? = null, onCache: (List<Invoice>) -> Unit, onComplete: (Result<List<Invoice>>) -> Unit)
    fun getInvoiceDetail(planId: String, invoiceId: String, onComplete: (Result<Invoice>) -> Unit)
    /**
     * Only the id of the given invoice is used for the download.
     */
    fun downloadInvoice(planId: String, invoice: Invoice, onComplete: (Result<ResponseBody>) -> Unit)

    /**
     * Get next invoice date.
     *
     * @param onCache Called when cache has value.
     * @param onComplete Called when call is complete
     */
    fun getNextInvoiceDate(planId: String, onCache: (Date?) -> Unit, onComplete: (Result<Date?>) -> Unit)
}
