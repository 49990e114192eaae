/*
 * Localized texts for the success screen. Each one is null when its translation is missing.
 */
package com.orange.omnis.osk.universe.love.ui.result

internal data class ResultStrings(
    val title: String?,
    val message: String?,
    val homeScreenRedirectButton: String?,
    val enteredPhoneNumber: String?,
    val selectedTime: String?,
)
