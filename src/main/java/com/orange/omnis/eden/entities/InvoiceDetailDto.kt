package com.orange.omnis.eden.entities

import com.squareup.moshi.JsonClass as GenerateAdapter

/**
 * Only invoiceSubsections is required; either URL may be absent or null.
 */
@GenerateAdapter(generateAdapter = true)
data class InvoiceDetailDto(
        val invoiceSubsections: List<InvoiceSubsectionDto>,
        val invoiceUrl: InvoiceUrlDetailsDto?,
        val paymentUrl: InvoiceUrlDetailsDto?
)
