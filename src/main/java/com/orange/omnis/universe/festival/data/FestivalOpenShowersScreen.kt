/*
 * Parcelable, Moshi-serializable model of the festival open-showers screen; only
 * noDataMinutesThreshold and strings have defaults, so JSON may omit them.
 */
package com.orange.omnis.universe.festival.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FestivalOpenShowersScreen(
    val noDataMinutesThreshold: Int? = null,
    val strings: ShowersLocalizations? = null,
    val analyticsTag: String?,
    val iconPoweredBy: ShowersIconPoweredBy?,
    val categories: List<FestivalShowersCategory>?,
) : Parcelable
