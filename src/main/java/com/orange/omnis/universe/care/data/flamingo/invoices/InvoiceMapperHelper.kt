/*
 * Converts Flamingo invoice DTO fields into domain values: document URLs with their type, token
 * maps, currency amounts, payment status and payment links. Unrecognised or absent inputs become
 * UNKNOWN, an empty map or null rather than an error.
 */
package com.orange.omnis.universe.care.data.flamingo.invoices

import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity
import com.orange.omnis.flamingo.entities.InvoiceDetailDto
import com.orange.omnis.flamingo.entities.InvoiceDto
import com.orange.omnis.flamingo.entities.UrlTokenDto
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.Url

internal class InvoiceMapperHelper {
    /****************** MAPPINGS ******************/

    fun mapInvoiceUrl(invoiceDto: InvoiceDto): Url? {
        // An unrecognised or missing urlType, including a null billDocument, maps to UNKNOWN.
        val urlType = when (invoiceDto.billDocument?.urlType) {
            "api"     -> Url.Type.API
            "file"    -> Url.Type.FILE
            "webLink" -> Url.Type.WEB_VIEW
            else      -> Url.Type.UNKNOWN
        }

        // For API documents the path is built from the invoice id and billDocument.url is ignored,
        // e.g. id "42" gives "invoice/42/file"; other types keep the given url.
        val url =
            if (urlType == Url.Type.API) "invoice/${invoiceDto.id}/file"
            else invoiceDto.billDocument?.url

        // A null url gives no Url, so a non-API invoice without a document url maps to null.
        return url
            ?.let { Url(url, urlType) }
    }

    fun mapInvoiceUrlTokens(urlTokens: List<UrlTokenDto>?): Map<String, String> {
        // A null list gives an empty map, and for duplicate token names the last value wins.
        return urlTokens
            ?.associate { it.name to it.value }
            ?: emptyMap()
    }

    fun mapAmountDue(invoiceDto: InvoiceDto): Quantity {
        // The amount keeps the DTO's amountDue unchanged, paired with the unit resolved from the
        // currency code.
        val unit = DomainUnit.fromValue(invoiceDto.currency)
        return Quantity(invoiceDto.amountDue, unit)
    }

    fun mapDetailItemPrice(invoiceDetailDto: InvoiceDetailDto): Quantity {
        val unit = DomainUnit.fromValue(invoiceDetailDto.currency)
        return Quantity(invoiceDetailDto.taxIncludedAmount, unit)
    }

    fun mapStatus(status: String?): Invoice.Status {
        // Matching is exact and case-sensitive, so "PAID" or null gives UNKNOWN.
        return when (status) {
            "paid" -> Invoice.Status.PAID
            "notPaid" -> Invoice.Status.UNPAID
            "partiallyPaid" -> Invoice.Status.PARTIALLY_PAID
            else -> Invoice.Status.UNKNOWN
        }
    }

    fun mapPaymentUrl(paymentUrl: String?): Url? {
        // Blank or whitespace-only links count as absent and give null.
        val validPaymentUrl = paymentUrl?.takeIf { it.isNotBlank() }
        return validPaymentUrl
            ?.let { Url(path = it, type = Url.Type.WEB_VIEW) }
    }
}
