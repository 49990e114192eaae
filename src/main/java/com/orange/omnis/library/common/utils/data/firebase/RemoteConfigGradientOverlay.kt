/*
 * Describes a gradient overlay read from JSON, with an optional orientation and separate color
 * stop lists for dark and light themes.
 */
package com.orange.omnis.library.common.utils.data.firebase

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemoteConfigGradientOverlay(
    @Json(name = "orientation") val orientation: RemoteConfigGradientOrientation?,
    @Json(name = "darkStops") val darkStops: List<RemoteConfigGradientStop>,
    @Json(name = "lightStops") val lightStops: List<RemoteConfigGradientStop>
) : Parcelable
