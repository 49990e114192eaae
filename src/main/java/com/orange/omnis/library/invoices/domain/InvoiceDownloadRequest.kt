package com.orange.omnis.library.invoices.domain

/**
 * What the download manager needs to fetch an invoice's file: its URL and the headers to send.
 */
data class InvoiceDownloadRequest(
    val path: String,
    val headers: Map<String, String>,
) {

    /**
     * Builds the download request of the invoice given with [setInvoice].
     */
    interface Builder {
        fun setInvoice(invoice: Invoice): Builder
        fun build(): InvoiceDownloadRequest
    }
}
