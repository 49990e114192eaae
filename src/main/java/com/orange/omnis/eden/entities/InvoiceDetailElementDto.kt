/*
 * A label and its value, both required strings, mapped by Moshi.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceDetailElementDto(
        val label: String,
        val value: String
)
