/*
 * Builds a download request for one invoice. Callers must call setInvoice before build. build then
 * picks the download path from the invoice's URL type, adds the configured query parameters and a
 * language code for API links, and merges the auth headers for the base URL's host with the fixed
 * headers.
 */
package com.orange.omnis.universe.care.data.invoices

import android.net.Uri

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.eden.repository.EdenAuthInterceptor
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoiceDownloadRequest
import com.orange.omnis.library.invoices.domain.Url

import java.util.Locale

import timber.log.Timber

/**
 * This is an internal API used by the Omnis SDK, you should not rely on it as the API might change in future releases.
 *
 */
@InternalApi
class InvoiceDownloadRequestBuilderImpl(
    private val baseUrl: String,
    private val queryParameters: Map<String, String>,
    private val headers: Map<String, String>,
    private val edenAuthInterceptor: EdenAuthInterceptor,
    private val userService: UserService
) : InvoiceDownloadRequest.Builder {

    private var invoice: Invoice? = null


    override fun setInvoice(invoice: Invoice): InvoiceDownloadRequestBuilderImpl {
        this.invoice = invoice
        return this
    }

    override fun build(): InvoiceDownloadRequest {
        // Throws IllegalStateException if no invoice was set, and UnsupportedOperationException if
        // the invoice has no URL.
        val invoice = this.invoice ?: throw IllegalStateException()
        val invoiceUrl = invoice.invoiceUrl ?: throw UnsupportedOperationException()
        val invoicePath = when (invoiceUrl.type) {
            Url.Type.API -> {
                // The user's preferred language falls back to the device default, and only its
                // upper-cased language code is used; a French locale gives FR.
                val language = (userService.preferredLanguage.value ?: Locale.getDefault()).language.uppercase(Locale.ROOT)
                // With parameters {a=1, b=2} and FR this gives path?a=1&b=2&language=FR. With no
                // parameters the query starts with ?&language.
                val params = queryParameters.entries.joinToString(separator = "&") {
                    "${it.key}=${it.value}"
                } + "&language=$language"
                "${invoiceUrl.path}?$params"
            }
            Url.Type.FILE -> {
                invoiceUrl.path
            }
            Url.Type.WEB_VIEW,
            Url.Type.UNKNOWN -> {
                throw UnsupportedOperationException()
            }
        }
        Timber.d("Invoice download path = $invoicePath")
        val host = Uri.parse(baseUrl).host
        // Fixed headers are added after the interceptor's, so on a duplicate key the fixed value
        // wins; a null interceptor result adds nothing.
        return InvoiceDownloadRequest(
            path = invoicePath,
            headers = edenAuthInterceptor.get(host)?.headers.orEmpty() + headers
        )
    }
}
