/*
 * A parcelable duration whose amount may be null and whose unit defaults to HOURS.
 */
package com.orange.omnis.universe.care.options.domain

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class OptionDuration(var value: Long? = null, var unit: OptionDurationUnit = OptionDurationUnit.HOURS) : Parcelable
