/*
 * Contract for a screen model exposing two localized button titles and their click handlers.
 */
package com.orange.omnis.chucknorris.library.invoices.viewmodel

import dev.icerock.moko.resources.desc.StringDesc

interface ButtonProvidingViewModel {
    val primaryButtonTitle: StringDesc
    val secondaryButtonTitle: StringDesc

    fun onPrimaryButtonClick()
    fun onSecondaryButtonClick()
}
