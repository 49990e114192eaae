/*
 * Holds three optional animation timing values that can be parcelled between Android components
 * and read from JSON through Moshi.
 */
package com.orange.omnis.universe.festival.data

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AnimationConfig(
        var intro: Double?,
        var loopStart: Double?,
        var loopEnd: Double?
) : Parcelable
