package com.orange.omnis.universe.care.data.invoices

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.data.mapper.QuantityMapperHelper
import com.orange.omnis.eden.entities.InvoiceDetailDto
import com.orange.omnis.eden.entities.InvoiceDto
import com.orange.omnis.library.invoices.domain.Invoice

import java.util.Locale

/**
 * This is an internal API used by the Omnis SDK, you should not rely on it as the API might change in future releases.
 *
 */
@InternalApi
internal abstract class InvoiceMapper {

    abstract fun mapFromDto(invoiceDto: InvoiceDto, locale: Locale): Invoice

    abstract fun mapFromDto(invoiceDetailDto: InvoiceDetailDto, locale: Locale, baseUrl: String): Invoice

    private val quantityMapperHelper = QuantityMapperHelper()

    /**
     * Invoices whose amount gives no quantity are dropped, so the result can be shorter than the
     * input. The order of the rest is kept.
     */
    fun mapFromDto(invoicesDto: List<InvoiceDto>, locale: Locale): List<Invoice> =
        invoicesDto
            .filter { quantityMapperHelper.getQuantity(it.amount) != null }
            .map { mapFromDto(it, locale) }
}
