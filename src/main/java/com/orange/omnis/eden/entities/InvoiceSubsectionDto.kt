/*
 * Holds one subsection's list of invoice detail elements for Moshi to map.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceSubsectionDto(
  val categoriesList: List<InvoiceDetailElementDto>
)
