/*
 * Builds an invoice download request from an invoice passed to setInvoice, which must be called
 * before build. An API-type invoice URL becomes an absolute URL on the base URL, carrying the
 * query parameters, the invoice's URL tokens and the preferred language. A FILE-type URL passes
 * through unchanged. The authentication headers for the base URL's host are merged with the fixed
 * headers.
 */
package com.orange.omnis.universe.care.data.flamingo.invoices

import android.net.Uri
import logging.AppLog
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.authentication.httpclient.AuthenticationInterceptors
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoiceDownloadRequest
import com.orange.omnis.library.invoices.domain.Url
import java.util.Locale

class FlamingoInvoiceDownloadRequestBuilder(
        private val baseUrl: String,
        private val queryParameters: Map<String, String>,
        private val headers: Map<String, String>,
        private val authenticationInterceptors: AuthenticationInterceptors,
        private val userService: UserService
) : InvoiceDownloadRequest.Builder {
    private var invoice: Invoice? = null
    override fun setInvoice(invoice: Invoice) = also { this.invoice = invoice }

    override fun build(): InvoiceDownloadRequest {
        // Calling build before setInvoice throws IllegalStateException.
        val invoice = invoice ?: throw IllegalStateException()
        val invoiceUrl = invoice.invoiceUrl
        val path = when (invoiceUrl?.type) {
            Url.Type.API -> {
                // Trailing slash is trimmed so base "a/" and path "inv" give "a/inv", not
                // "a//inv".
                val absolutePath = baseUrl.removeSuffix("/") + "/" + invoice.invoiceUrl?.path
                val language = userService.preferredLanguage.value ?: Locale.getDefault()
                val urlParameters = (queryParameters.entries + invoice.invoiceUrlTokensMap.entries)
                        .joinToString(separator = "&") { (key, value) -> "$key=$value" }

                // Falls back to the device default locale; a language code such as fr is sent as
                // FR.
                absolutePath + "?" + urlParameters + "&language=${language.language.uppercase()}"
            }
            Url.Type.FILE -> invoiceUrl!!.path
            else -> throw UnsupportedOperationException()
        }
        AppLog.d("Invoice download path = $path")

        val interceptor = authenticationInterceptors[Uri.parse(baseUrl).host]

        // Fixed headers are added last, so on a shared key they override interceptor headers; with
        // no interceptor only fixed headers are sent.
        return InvoiceDownloadRequest(path, interceptor?.headers.orEmpty() + headers)
    }
}
