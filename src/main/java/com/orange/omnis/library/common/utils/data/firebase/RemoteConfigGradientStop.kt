package com.orange.omnis.library.common.utils.data.firebase

import android.os.Parcelable
import com.squareup.moshi.Json as c_2
import kotlinx.parcelize.Parcelize

/**
 * Color stays an unparsed string; location is not range-checked here.
 */
@Parcelize
data class RemoteConfigGradientStop(
    @c_2(name = "color") val color: String,
    @c_2(name = "location") val location: Double
) : Parcelable
