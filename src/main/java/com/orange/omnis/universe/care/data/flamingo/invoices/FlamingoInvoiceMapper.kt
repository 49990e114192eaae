package com.orange.omnis.universe.care.data.flamingo.invoices

import com.orange.omnis.flamingo.entities.InvoiceDetailDto
import com.orange.omnis.flamingo.entities.InvoiceDto
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoiceItem

/**
 * Maps Flamingo's invoices report and invoice details to the invoices domain.
 */
internal abstract class FlamingoInvoiceMapper {

    abstract fun mapFromDto(invoiceDtos: List<InvoiceDto>): List<Invoice>

    abstract fun mapInvoiceItemsFromDto(invoiceDetailDtos: List<InvoiceDetailDto>): List<InvoiceItem>
}
