package com.orange.omnis.universe.festival.data

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Representing the trend message and the lottie json file of a shower capacity trend
 */
@JsonClass(generateAdapter = true)
public data class ShowerCapacityTrend(
    @param:Json(name = "lottieURL")
    val lottieURL: String? = null,
    @param:Json(name = "message")
    val message: RemoteConfigText? = null,
    @param:Json(name = "trend")
    val trend: ShowerTrendStatus? = null,
)
