/*
 * Contract for a screen model exposing an optional invoice amount.
 */
package com.orange.omnis.chucknorris.library.invoices.viewmodel

import com.orange.omnis.chucknorris.library.invoices.data.invoicesList.Amount

interface InvoiceAmountProvidingViewModel {
    val invoiceAmount: Amount?
}
