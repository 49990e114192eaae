/*
 * Converts invoice fields from network DTOs into domain values: month-and-year text into a date,
 * URL details into a full path with a type, subsections into labelled quantities, and status codes
 * into statuses. The methods share no state and can be called in any order.
 */
package com.orange.omnis.universe.care.data.invoices

import android.annotation.SuppressLint
import android.os.Build
import android.webkit.URLUtil

import com.orange.omnis.data.mapper.QuantityMapperHelper
import com.orange.omnis.domain.extension.getWhitespaceRegex
import com.orange.omnis.eden.entities.InvoiceSubsectionDto
import com.orange.omnis.eden.entities.InvoiceUrlDetailsDto
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoiceItem
import com.orange.omnis.library.invoices.domain.Url

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class InvoiceMapperHelper {

    @SuppressLint("ObsoleteSdkInt")
    fun getStartPeriod(date: String, locale: Locale): Date? =
        runCatching {
            // Parses a month name followed by a year, using the stand-alone month form on newer
            // SDKs. Whitespace matched by the shared regex becomes plain spaces first, and any
            // parse failure yields null.
            SimpleDateFormat(
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                    "MMMM yyyy"
                } else {
                    "LLLL yyyy"
                }, locale
            )
                .parse(date.replace(Regex.getWhitespaceRegex(), " "))
        }.getOrNull()

    /**
     * A valid absolute URL is kept as it is; otherwise the value is appended to the base, so base
     * 'b/' with 'x' gives 'b/x'.
     */
    fun mapToUrl(urlDetailsDto: InvoiceUrlDetailsDto, baseUrl: String): Url =
        Url(
            path = (URLUtil.isValidUrl(urlDetailsDto.url).takeIf { it }?.let { urlDetailsDto.url }
                ?: baseUrl.removeSuffix("/") + "/" + urlDetailsDto.url),
            type = when (urlDetailsDto.urlType) {
                // Any code other than 1, 2 or 3 maps to UNKNOWN, which the download builder
                // rejects.
                1 -> Url.Type.WEB_VIEW
                2 -> Url.Type.API
                3 -> Url.Type.FILE
                else -> Url.Type.UNKNOWN
            }
        )

    /**
     * Categories from all subsections are flattened in order, and entries whose value yields no
     * quantity are dropped.
     */
    fun mapToInvoiceItems(subsections: List<InvoiceSubsectionDto>): List<InvoiceItem> {
        val quantityMapperHelper = QuantityMapperHelper()
        return subsections
            .flatMap { it.categoriesList }
            .mapNotNull { details ->
                quantityMapperHelper.getQuantity(details.value)?.let { quantity ->
                    InvoiceItem(
                        details.label,
                        quantity
                    )
                }
            }
    }

    fun mapToInvoiceStatus(status: Int): Invoice.Status =
        when (status) {
            // Any code other than 2, 3 or 4 maps to UNKNOWN.
            2 -> Invoice.Status.UNPAID
            3 -> Invoice.Status.PARTIALLY_PAID
            4 -> Invoice.Status.PAID
            else -> Invoice.Status.UNKNOWN
        }
}
