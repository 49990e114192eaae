/*
 * Holds one invoice's amounts, type, state, billing period and files. Label and nextBillingPeriod
 * may be null, paymentDueDate defaults to empty text, and invoiceFiles defaults to an empty list
 * but may still be null.
 */
package com.orange.omnis.chucknorris.library.invoices.data.invoicesList

import com.orange.omnis.chucknorris.library.invoices.formatter.PhoneNumberFormatter

data class Invoice (
    val id: String,
    val billNumber: String,
    val amount: Amount,
    val remainingAmount: Amount,
    val type: InvoiceType,
    val sn: String,
    val billingPeriod: BillingPeriod,
    val state: InvoiceState,
    val billingAccountId: String,
    val label: String? = null,
    val paymentDueDate: String = "",
    val nextBillingPeriod: NextBillingPeriod? = null,
    val invoiceFiles: List<InvoiceFile>? = listOf()
) {
    /**
     * Computed on every read and never stored, so a copy with a new sn is formatted afresh.
     */
    val snFormatted: String
        get() = PhoneNumberFormatter.formatSlovakPhoneNumber(sn)
}
