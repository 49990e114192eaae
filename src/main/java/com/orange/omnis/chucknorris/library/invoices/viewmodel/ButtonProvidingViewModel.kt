package com.orange.omnis.chucknorris.library.invoices.viewmodel

import text.DisplayText

/**
 * Titles and click handlers for a primary and secondary button.
 */
interface ButtonProvidingViewModel {
    val primaryButtonTitle: DisplayText
    val secondaryButtonTitle: DisplayText

    fun onPrimaryButtonClick()
    fun onSecondaryButtonClick()
}
