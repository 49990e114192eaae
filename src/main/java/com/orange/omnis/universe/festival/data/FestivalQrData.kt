package com.orange.omnis.universe.festival.data

import android.os.Parcelable
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2
import kotlinx.parcelize.Parcelize

/**
 * The adapter reads these keys; button_title is the only one that differs from its property name.
 */
@d_2(generateAdapter = true)
@Parcelize
data class FestivalQrData(
    @c_2(name = "qrCode") val qrCode: String,
    @c_2(name = "image") val image: String,
    @c_2(name = "button_title") val buttonTitle: RemoteConfigText,
    @c_2(name = "description") val description: RemoteConfigText
) : Parcelable
