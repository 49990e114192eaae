/*
 * Contract for a screen model handling a pay-all button click.
 */
package com.orange.omnis.chucknorris.library.invoices.viewmodel

interface InvoicePayAllProvidingViewModel {
    fun onPayAllButtonClick()
}
