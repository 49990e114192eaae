/*
 * Invoice detail: a required subsection list plus two optional URL detail objects, mapped by
 * Moshi.
 */
package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceDetailDto(
        val invoiceSubsections: List<InvoiceSubsectionDto>,
        val invoiceUrl: InvoiceUrlDetailsDto?,
        val paymentUrl: InvoiceUrlDetailsDto?
)
