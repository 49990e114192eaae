package com.orange.omnis.osk.universe.love.data.model

import android.os.Parcelable
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName
import kotlinx.parcelize.Parcelize

@Parcelize
@GenerateAdapter(generateAdapter = true)
data class CallbackInitializationTranslations(
    @JsonName(name = "callbackTitle") val callbackTitle: RemoteConfigText?,
    @JsonName(name = "callbackMessage") val callbackMessage: RemoteConfigText?,
    @JsonName(name = "callbackPhoneNumberInputHint") val callbackPhoneNumberInputHint: RemoteConfigText?,
    @JsonName(name = "callbackPhoneNumberInputError") val callbackPhoneNumberInputError: RemoteConfigText?,
    @JsonName(name = "callbackAgreementCheckboxTitle") val callbackAgreementCheckboxTitle: RemoteConfigText?,
    @JsonName(name = "callbackAgreementCheckboxError") val callbackAgreementCheckboxError: RemoteConfigText?,
    @JsonName(name = "callbackTimeOptionsHeader") val callbackTimeOptionsHeader: RemoteConfigText?,
    @JsonName(name = "callbackTimeOptionNow") val callbackTimeOptionNow: RemoteConfigText?,
    @JsonName(name = "callbackTimeOptionLater") val callbackTimeOptionLater: RemoteConfigText?,
    @JsonName(name = "callbackDelayedTimeFormat") val callbackDelayedTimeFormat: RemoteConfigText?,
    @JsonName(name = "callbackToday") val callbackToday: RemoteConfigText?,
    @JsonName(name = "callbackDelayedTimeEarlierThanCurrentTimeError") val callbackDelayedTimeEarlierThanCurrentTimeError: RemoteConfigText?,
    @JsonName(name = "callbackDelayedTimeIsNotWithinWorkingHoursError") val callbackDelayedTimeIsNotWithinWorkingHoursError: RemoteConfigText?,
    @JsonName(name = "callbackTimeSelectionDialogTitle") val callbackTimeSelectionDialogTitle: RemoteConfigText?,
    @JsonName(name = "callbackTimeSelectionDialogHours") val callbackTimeSelectionDialogHours: RemoteConfigText?,
    @JsonName(name = "callbackTimeSelectionDialogMinutes") val callbackTimeSelectionDialogMinutes: RemoteConfigText?,
    @JsonName(name = "callbackFooterShrank") val callbackFooterShrank: RemoteConfigText?,
    @JsonName(name = "callbackFooterExpandAction") val callbackFooterExpandAction: RemoteConfigText?,
    @JsonName(name = "callbackFooterExpanded") val callbackFooterExpanded: RemoteConfigText?,
    @JsonName(name = "callbackConfirmButton") val callbackConfirmButton: RemoteConfigText?,
    @JsonName(name = "callbackRequestErrorMessage") val callbackRequestErrorMessage: RemoteConfigText?,
    @JsonName(name = "resultTitle") val resultTitle: RemoteConfigText?,
    @JsonName(name = "resultMessage") val resultMessage: RemoteConfigText?,
    @JsonName(name = "resultHomeScreenRedirectButton") val resultHomeScreenRedirectButton: RemoteConfigText?,
    @JsonName(name = "resultEnteredPhoneNumber") val resultEnteredPhoneNumber: RemoteConfigText?,
    @JsonName(name = "resultSelectedTime") val resultSelectedTime: RemoteConfigText?,
    @JsonName(name = "callbackPhoneNumberEmptyError") val callbackPhoneNumberEmptyError: RemoteConfigText?,
    @JsonName(name = "callbackPhoneNumberFormatError") val callbackPhoneNumberFormatError: RemoteConfigText?,
) : Parcelable
