package com.orange.omnis.osk.universe.love.data.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The phone call that Callback24 planned: its service, number, time and statuses.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Callback24AddPhoneCallResponse(
    val serviceId: Int? = null,
    val companyId: Int? = null,
    val phoneNum: String? = null,
    val website: String? = null,
    val title: String? = null,
    val callAt: String? = null,
    val delayUntil: String? = null,
    val additionTime: String? = null,
    val callFrom: String? = null,
    val type: Int? = null,
    val statusId: Int? = null,
    val id: Int? = null,
    val hasStatusFree: Boolean? = null,
    val hasStatusBusy: Boolean? = null,
    val hasStatusPlanned: Boolean? = null,
    val hasStatusMy: Boolean? = null,
    val hasStatusMissed: Boolean? = null,
    val hasStatusRealised: Boolean? = null,
    val hasStatusWarning: Boolean? = null
) : Parcelable
