package com.orange.omnis.chucknorris.library.invoices.viewmodel

import dev.icerock.moko.resources.desc.StringDesc as DisplayText

/**
 * Titles and click handlers for a primary and secondary button.
 */
interface ButtonProvidingViewModel {
    val primaryButtonTitle: DisplayText
    val secondaryButtonTitle: DisplayText

    fun onPrimaryButtonClick()
    fun onSecondaryButtonClick()
}
