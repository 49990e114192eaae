/*
 * Holds a required invoice list and two optional dates for Moshi JSON conversion.
 */
package com.orange.omnis.flamingo.entities

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class InvoicesReportDto(
  val invoices: List<InvoiceDto>,
  val nextBillDate: Date?,
  val currentBillingPeriodEndDate: Date?
)
