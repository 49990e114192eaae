/*
 * One gradient stop: a color string and its location along the gradient, read from JSON and
 * Parcelable.
 */
package com.orange.omnis.library.common.utils.data.firebase

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemoteConfigGradientStop(
    @Json(name = "color") val color: String,
    @Json(name = "location") val location: Double
) : Parcelable
