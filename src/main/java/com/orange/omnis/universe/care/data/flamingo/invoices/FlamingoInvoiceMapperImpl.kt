package com.orange.omnis.universe.care.data.flamingo.invoices

import com.orange.omnis.flamingo.entities.InvoiceDetailDto
import com.orange.omnis.flamingo.entities.InvoiceDto
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoiceItem

/**
 * The implementation that Mappers.getMapper finds by its name; the field rules are the helper's.
 * The bill number is the invoice's number and its bill date starts the period, as with Eden.
 */
internal class FlamingoInvoiceMapperImpl : FlamingoInvoiceMapper() {

    private val invoiceMapperHelper = InvoiceMapperHelper()

    override fun mapFromDto(invoiceDtos: List<InvoiceDto>): List<Invoice> = invoiceDtos.map { invoiceDto ->
        Invoice(
            number = invoiceDto.billNo,
            startPeriod = invoiceDto.billDate,
            price = invoiceMapperHelper.mapAmountDue(invoiceDto),
            dueDate = invoiceDto.paymentDueDate,
            status = invoiceMapperHelper.mapStatus(invoiceDto.status),
            invoiceUrl = invoiceMapperHelper.mapInvoiceUrl(invoiceDto),
            paymentUrl = invoiceMapperHelper.mapPaymentUrl(invoiceDto.paymentUrl),
            invoiceDetailUrl = invoiceDto.invoiceDetailUrl,
            id = invoiceDto.id,
            invoiceUrlTokensMap = invoiceMapperHelper.mapInvoiceUrlTokens(invoiceDto.billDocument?.urlTokens)
        )
    }

    override fun mapInvoiceItemsFromDto(invoiceDetailDtos: List<InvoiceDetailDto>): List<InvoiceItem> =
        invoiceDetailDtos.map { invoiceDetailDto ->
            InvoiceItem(label = invoiceDetailDto.name, price = invoiceMapperHelper.mapDetailItemPrice(invoiceDetailDto))
        }
}
