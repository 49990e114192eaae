package com.orange.omnis.chucknorris.library.invoices.extensions

import kotlinx.datetime.Instant

import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Amount
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Invoice
import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.InvoiceState

/**
 * Extract the paid invoices.
 */
val List<Invoice>.paid: List<Invoice>
    get() = this.filter { it.state == InvoiceState.SETTLED }

/**
 * Extract the unpaid invoices.
 */
val List<Invoice>.unpaid: List<Invoice>
    get() = this.filter { InvoiceState.unpaidStates.contains(it.state) }

/**
 * Get the total amount remaining to pay for all unpaid invoices
 */
val List<Invoice>.remainingAmount: Amount
    get() = this.firstOrNull()?.let { firstInvoice ->
        Amount(
            amount = this.remainingAmountSum,
            currency = firstInvoice.amount.currency
        )
    } ?: Amount(ZERO_D)

/**
 * Get the total amount remaining to pay for all unpaid invoices
 */
val List<Invoice>.remainingAmountSum: Double
    get() = this.unpaid.sumOf { it.remainingAmount.amount }

/**
 * Check if your invoice is overdue.
 */
internal fun Invoice.isInvoiceOverdue(): Boolean {
    // The offset is dropped and the wall time is read in the device zone.
    val dueDate = Instant.parseStringWithOffset(this.paymentDueDate)
    // Strictly before the start of today, so an invoice due at any time today is not yet overdue.
    return dueDate < Instant.startOfTheCurrentDay()
}
