package com.orange.omnis.osk.universe.love.data.model

import com.squareup.moshi.Json

/**
 * A call-back request to Callback24: the team and service that call, the number to call and, for a
 * planned call, when (no time: as soon as possible).
 */
data class Callback24AddPhoneCallPayload(
    @Json(name = "assigned_team_id") val assignedTeamId: Int,
    @Json(name = "service_id") val serviceId: Int,
    @Json(name = "phone_num") val phoneNumber: String,
    @Json(name = "call_at") val callAtTime: String? = null
)
