/*
 * Holds every text used by the callback request flow in one value, including titles, input hints,
 * validation errors, time options, dialog labels and footer texts.
 */
package com.orange.omnis.osk.universe.love.ui.callback

/**
 * Every field is nullable, so callers can leave out texts they lack, but readers must handle null.
 * As a data class it offers copy, which changes single texts while keeping the rest.
 */
data class CallbackInitializationStrings(
    val title: String?,
    val message: String?,
    val callbackPhoneNumberEmptyError: String?,
    val callbackPhoneNumberFormatError: String?,
    val phoneNumberInputHint: String?,
    val agreementCheckboxTitle: String?,
    val agreementCheckboxError: String?,
    val callbackTimeOptionsHeader: String?,
    val callbackTimeOptionNow: String?,
    val callbackTimeOptionLater: String?,
    val delayedCallbackTimeFormat: String?,
    val delayedCallbackTimeEarlierThanCurrentTimeError: String?,
    val delayedCallbackTimeIsNotWithinWorkingHoursError: String?,
    val timeSelectionDialogTitle: String?,
    val timeSelectionDialogHours: String?,
    val timeSelectionDialogMinutes: String?,
    val footerShrank: String?,
    val footerExpandAction: String?,
    val footerExpanded: String?,
    val confirmButton: String?,
    val callbackRequestErrorMessage: String?,
    val today: String?,
)
