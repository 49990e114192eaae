/*
 * Holds one invoice line: a name, its tax-included amount and its currency.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceDetailDto(
  val name: String,
  val taxIncludedAmount: Double,
  val currency: String,
)
