/*
 * One invoice attachment with its id, name, URL and MIME type.
 */
package com.orange.omnis.chucknorris.library.invoices.data.invoicesList

data class InvoiceFile (
    val id: String,
    val mimeType: InvoiceFileMimeType,
    val name: String,
    val url: String
)
