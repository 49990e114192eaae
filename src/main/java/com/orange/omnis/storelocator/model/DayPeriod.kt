/*
 * Parcelable day entry with optional day, status and list of hour periods; the list defaults to
 * null.
 */
package com.orange.omnis.storelocator.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class DayPeriod(
    val day: String?,
    val status: String?,
    val hourPeriod: List<HourPeriod>? = null
) : Parcelable
