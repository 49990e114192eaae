/*
 * MIME type strings for PDF and HTML invoice files, kept as constants.
 */
package com.orange.omnis.chucknorris.library.invoices.domain.extensions

public const val FILE_TYPE_PDF: String = "application/pdf"
public const val FILE_TYPE_HTML: String = "text/html"
