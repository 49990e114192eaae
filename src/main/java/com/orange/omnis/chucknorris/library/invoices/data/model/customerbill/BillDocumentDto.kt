/*
 * Describes one bill document: its id, MIME type, display name and URL.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model.customerbill

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillDocumentDto(
        val id: String,
        val mimeType: String,
        val name: String,
        val url: String
)
