/*
 * Parcelable set of bundle identifiers, one per customer segment, each one optional.
 */
package com.orange.omnis.universe.festival.data

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so JSON that lacks some of the segments still parses.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class FestivalBundleIds(
    @Json(name = "postpaid")
    val postpaid: String?,

    @Json(name = "prepaid")
    val prepaid: String?,

    @Json(name = "b2b")
    val b2b: String?,

    @Json(name = "go_yoxo")
    val goYoxo: String?,

    @Json(name = "fixed")
    val fixed: String?
) : Parcelable
