/*
 * Resolves the logged-in user through UserService, then forwards each request to
 * InvoicesRepository with that user's id and main MSISDN. With no logged-in user, every method
 * reports OmnisError.UnauthorizedUser through onComplete. For the invoice list and the next
 * invoice date, any cached value goes to onCache first, before the fresh fetch is started. The
 * outcome of that fetch goes to onComplete.
 */
package com.orange.omnis.library.invoices.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.UserService
import java.util.Date
import okhttp3.ResponseBody

internal class InvoicesServiceImpl(
    private val invoicesRepository: InvoicesRepository,
    private val userService: UserService,
) : InvoicesService {

    override fun getInvoices(
        planId: String,
        limit: Int?,
        onCache: (List<Invoice>) -> Unit,
        onComplete: (Result<List<Invoice>>) -> Unit,
    ) {
        userService.executeWithLoggedUser(
            { user ->
                val cachedInvoices = invoicesRepository.getCachedInvoices(user.id, user.mainMsisdn, planId, limit)
                // An empty cache counts as no cache, so onCache fires only with at least one
                // invoice.
                if (!cachedInvoices.isNullOrEmpty())
                    onCache(cachedInvoices)
                invoicesRepository.getInvoices(user.id, user.mainMsisdn, planId, limit) {
                    if (it.isSuccess) {
                        onComplete(Result.success(it.getOrThrow().let { invoices ->
                            // Newest first, only when every invoice has a start period
                            if (invoices.all { invoice -> invoice.startPeriod != null }) {
                                // Largest startPeriod first: start periods 1, 3, 2 come out 3, 2,
                                // 1.
                                invoices.sortedByDescending { invoice -> invoice.startPeriod }
                            } else {
                                // If even one invoice lacks a start period, the repository's order
                                // is kept.
                                invoices
                            }
                        }))
                    }
                    // A failure is passed on unchanged, and since success and failure exclude each
                    // other, onComplete runs once.
                    if (it.isFailure)
                        onComplete(it)
                }
            },
            { onComplete(Result.failure(OmnisError.UnauthorizedUser())) },
        )
    }

    override fun getInvoiceDetail(planId: String, invoiceId: String, onComplete: (Result<Invoice>) -> Unit) {
        userService.executeWithLoggedUser(
            { user ->
                invoicesRepository.getInvoiceDetail(user.id, user.mainMsisdn, planId, invoiceId, onComplete)
            },
            { onComplete(Result.failure(OmnisError.UnauthorizedUser())) },
        )
    }

    /**
     * Only the invoice's id reaches the repository.
     */
    override fun downloadInvoice(planId: String, invoice: Invoice, onComplete: (Result<ResponseBody>) -> Unit) {
        userService.executeWithLoggedUser(
            { user ->
                invoicesRepository.downloadInvoice(user.id, user.mainMsisdn, planId, invoice.id, onComplete)
            },
            { onComplete(Result.failure(OmnisError.UnauthorizedUser())) },
        )
    }

    override fun getNextInvoiceDate(planId: String, onCache: (Date?) -> Unit, onComplete: (Result<Date?>) -> Unit) {
        userService.executeWithLoggedUser(
            { user ->
                invoicesRepository.getCachedNextInvoiceDate(user.id, user.mainMsisdn, planId)?.let { onCache(it) }
                // The repository's Result<Date> fits this Result<Date?> callback because Result is
                // covariant in its value type.
                invoicesRepository.getNextInvoiceDate(user.id, user.mainMsisdn, planId, onComplete)
            },
            { onComplete(Result.failure(OmnisError.UnauthorizedUser())) },
        )
    }
}
