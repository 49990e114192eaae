/*
 * Carries the payload of an activate-bundle festival action: optional bundle IDs, QR data read
 * from the "qr" key, and an analytics tag.
 */
package com.orange.omnis.universe.festival.data

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FestivalActivateBundle(
    @Json(name = "bundleIds") val bundleIds: FestivalBundleIds?,
    @Json(name = "qr") val qrData: FestivalQrData?,
    val analyticsTag: String?
): Parcelable
