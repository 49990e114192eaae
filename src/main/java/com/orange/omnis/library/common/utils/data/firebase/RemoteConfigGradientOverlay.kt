package com.orange.omnis.library.common.utils.data.firebase

import android.os.Parcelable
import com.squareup.moshi.Json as c_2
import kotlinx.parcelize.Parcelize

/**
 * Carries separate dark and light stop lists; orientation is nullable and may be absent.
 */
@Parcelize
data class RemoteConfigGradientOverlay(
    @c_2(name = "orientation") val orientation: RemoteConfigGradientOrientation?,
    @c_2(name = "darkStops") val darkStops: List<RemoteConfigGradientStop>,
    @c_2(name = "lightStops") val lightStops: List<RemoteConfigGradientStop>
) : Parcelable
