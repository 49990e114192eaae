/*
 * Contract for loading the invoice list. It has a suspending fetch that returns a Result holding
 * the response or a Throwable, and a non-suspending cache lookup that may return null.
 */
package com.orange.omnis.chucknorris.library.invoices.repository

import com.orange.omnis.chucknorris.library.invoices.common.Result
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoicesListRequest
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoicesListResponse

interface InvoicesRepository {
    suspend fun getInvoicesList(request: InvoicesListRequest): Result<InvoicesListResponse, Throwable>
    fun getInvoicesListCache(request: InvoicesListRequest): Result<InvoicesListResponse, Throwable>?
}
