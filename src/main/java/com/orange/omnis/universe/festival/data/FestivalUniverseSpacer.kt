/*
 * Holds a spacer's size as a required Int, serialized by a Moshi-generated adapter and parcelable
 * via Parcelize.
 */
package com.orange.omnis.universe.festival.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class FestivalUniverseSpacer(
  public val size: Int,
) : Parcelable
