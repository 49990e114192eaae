package com.orange.omnis.universe.festival.data

import android.os.Parcelable
import com.squareup.moshi.Json as c_2
import com.squareup.moshi.JsonClass as d_2
import kotlinx.parcelize.Parcelize

/**
 * Every id is nullable, so any of these keys may be absent.
 */
@d_2(generateAdapter = true)
@Parcelize
data class FestivalBundleIds(
    @c_2(name = "postpaid")
    val postpaid: String?,

    @c_2(name = "prepaid")
    val prepaid: String?,

    @c_2(name = "b2b")
    val b2b: String?,

    @c_2(name = "go_yoxo")
    val goYoxo: String?,

    @c_2(name = "fixed")
    val fixed: String?
) : Parcelable
