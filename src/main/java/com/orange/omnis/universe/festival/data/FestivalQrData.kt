/*
 * Parcelable, Moshi-serializable QR payload. All four properties are non-null with no defaults and
 * button_title maps to buttonTitle, so JSON must supply every key.
 */
package com.orange.omnis.universe.festival.data

import android.os.Parcelable
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FestivalQrData(
    @Json(name = "qrCode") val qrCode: String,
    @Json(name = "image") val image: String,
    @Json(name = "button_title") val buttonTitle: RemoteConfigText,
    @Json(name = "description") val description: RemoteConfigText
) : Parcelable
