/*
 * Holds one shower's state as Moshi decodes it from JSON, with capacity and location as
 * RemoteConfigText and the queue size and waiting time kept as strings.
 */
package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so any key missing from the JSON leaves its property null.
 */
@JsonClass(generateAdapter = true)
data class ShowerState(
    @Json(name = "capacity")
    val capacity: RemoteConfigText? = null,
    @Json(name = "categoryId")
    val categoryId: String? = null,
    @Json(name = "location")
    val location: RemoteConfigText? = null,
    @Json(name = "peopleInQueue")
    val peopleInQueue: String? = null,
    @Json(name = "status")
    val status: Status? = null,
    @Json(name = "trend")
    val trend: ShowerCapacityTrend? = null,
    @Json(name = "waitingTime")
    val waitingTime: String? = null,
    @Json(name = "extra")
    val extra: ExtraStatus? = null
)
