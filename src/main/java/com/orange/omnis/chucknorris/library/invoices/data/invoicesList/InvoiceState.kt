/*
 * Derives payment state from the due and remaining amounts, and lists the states that still owe
 * money.
 */
package com.orange.omnis.chucknorris.library.invoices.data.invoicesList

enum class InvoiceState {
    SENT,
    SETTLED,
    PARTIALLY_PAID;

    companion object {
        fun fromValue(amountDue: Double, remainingAmount: Double): InvoiceState =
            when {
                // This is checked first, so 0.0 due with 0.0 remaining gives SETTLED rather than
                // SENT.
                remainingAmount == 0.0 -> SETTLED
                remainingAmount == amountDue -> SENT
                else -> PARTIALLY_PAID
            }

        val unpaidStates by lazy {
            setOf(
                SENT,
                PARTIALLY_PAID,
            )
        }
    }
}
