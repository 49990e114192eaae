/*
 * Maps raw MIME type strings onto a closed set of supported file formats.
 */
package com.orange.omnis.chucknorris.library.invoices.data.invoicesList

enum class InvoiceFileMimeType(val type: String) {
    TEXT_HTML("text/html"),
    APPLICATION_PDF("application/pdf"),
    APPLICATION_XML("application/xml"),
    UNKNOWN("");

    companion object {
        fun fromValue(value: String) : InvoiceFileMimeType{
            // The match is exact and case-sensitive, so any unlisted string, such as one with a
            // charset parameter, falls back to UNKNOWN.
            return values().firstOrNull { it.type == value } ?: UNKNOWN
        }
    }
}
