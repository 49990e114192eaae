/*
 * Subclasses Invoice with a default for every constructor argument, so a caller can build one from
 * named arguments alone. Each value is passed unchanged, in the same order, to the Invoice
 * constructor. The defaults are empty strings, null dates and URLs, a no-argument Quantity, an
 * empty item list and UNKNOWN status.
 */
package com.orange.omnis.chucknorris.library.invoices.data.model

import com.orange.omnis.domain.Quantity
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoiceItem
import com.orange.omnis.library.invoices.domain.Url

import java.util.Date

class OskInvoice(number: String = "",
                 name: String = "",
                 startPeriod: Date? = null,
                 price: Quantity = Quantity(),
                 dueDate: Date? = null,
                 status: Invoice.Status = Invoice.Status.UNKNOWN,
                 invoiceUrl: Url? = null,
                 paymentUrl: Url? = null,
                 items: List<InvoiceItem> = listOf(),
                 invoiceDetailUrl: String? = null,
                 id: String = ""
) : Invoice(number, name, startPeriod, price, dueDate, status, invoiceUrl, paymentUrl, items, invoiceDetailUrl, id)
