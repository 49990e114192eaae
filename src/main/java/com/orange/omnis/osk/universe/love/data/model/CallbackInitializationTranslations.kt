/*
 * Holds the display texts for a callback request screen and its result screen, each as an optional
 * RemoteConfigText. Moshi fills the properties from a JSON object through the generated adapter,
 * and Parcelize lets the whole set travel inside a Bundle or Intent. Each property is nullable and
 * has no default, so a missing JSON key gives null and callers must handle it. A key holding a
 * value that is not a RemoteConfigText makes Moshi throw instead.
 */
package com.orange.omnis.osk.universe.love.data.model

import android.os.Parcelable
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The explicit Json names fix the JSON keys, so renaming a Kotlin property does not change the key
 * it reads. The constructor order decides the Parcel write order. Adding a property with no
 * default breaks every direct constructor call. Parcelize only compiles if RemoteConfigText is
 * itself a type it can write, such as Parcelable.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CallbackInitializationTranslations(
    @Json(name = "callbackTitle") val callbackTitle: RemoteConfigText?,
    @Json(name = "callbackMessage") val callbackMessage: RemoteConfigText?,
    @Json(name = "callbackPhoneNumberInputHint") val callbackPhoneNumberInputHint: RemoteConfigText?,
    @Json(name = "callbackPhoneNumberInputError") val callbackPhoneNumberInputError: RemoteConfigText?,
    @Json(name = "callbackAgreementCheckboxTitle") val callbackAgreementCheckboxTitle: RemoteConfigText?,
    @Json(name = "callbackAgreementCheckboxError") val callbackAgreementCheckboxError: RemoteConfigText?,
    @Json(name = "callbackTimeOptionsHeader") val callbackTimeOptionsHeader: RemoteConfigText?,
    @Json(name = "callbackTimeOptionNow") val callbackTimeOptionNow: RemoteConfigText?,
    @Json(name = "callbackTimeOptionLater") val callbackTimeOptionLater: RemoteConfigText?,
    @Json(name = "callbackDelayedTimeFormat") val callbackDelayedTimeFormat: RemoteConfigText?,
    @Json(name = "callbackToday") val callbackToday: RemoteConfigText?,
    @Json(name = "callbackDelayedTimeEarlierThanCurrentTimeError") val callbackDelayedTimeEarlierThanCurrentTimeError: RemoteConfigText?,
    @Json(name = "callbackDelayedTimeIsNotWithinWorkingHoursError") val callbackDelayedTimeIsNotWithinWorkingHoursError: RemoteConfigText?,
    @Json(name = "callbackTimeSelectionDialogTitle") val callbackTimeSelectionDialogTitle: RemoteConfigText?,
    @Json(name = "callbackTimeSelectionDialogHours") val callbackTimeSelectionDialogHours: RemoteConfigText?,
    @Json(name = "callbackTimeSelectionDialogMinutes") val callbackTimeSelectionDialogMinutes: RemoteConfigText?,
    @Json(name = "callbackFooterShrank") val callbackFooterShrank: RemoteConfigText?,
    @Json(name = "callbackFooterExpandAction") val callbackFooterExpandAction: RemoteConfigText?,
    @Json(name = "callbackFooterExpanded") val callbackFooterExpanded: RemoteConfigText?,
    @Json(name = "callbackConfirmButton") val callbackConfirmButton: RemoteConfigText?,
    @Json(name = "callbackRequestErrorMessage") val callbackRequestErrorMessage: RemoteConfigText?,
    @Json(name = "resultTitle") val resultTitle: RemoteConfigText?,
    @Json(name = "resultMessage") val resultMessage: RemoteConfigText?,
    @Json(name = "resultHomeScreenRedirectButton") val resultHomeScreenRedirectButton: RemoteConfigText?,
    @Json(name = "resultEnteredPhoneNumber") val resultEnteredPhoneNumber: RemoteConfigText?,
    @Json(name = "resultSelectedTime") val resultSelectedTime: RemoteConfigText?,
    @Json(name = "callbackPhoneNumberEmptyError") val callbackPhoneNumberEmptyError: RemoteConfigText?,
    @Json(name = "callbackPhoneNumberFormatError") val callbackPhoneNumberFormatError: RemoteConfigText?,
) : Parcelable
