package com.orange.omnis.universe.festival.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass as d_2
import kotlinx.parcelize.Parcelize

/**
 * There is no range check on size here, so any Int is kept.
 */
@d_2(generateAdapter = true)
@Parcelize
public data class FestivalUniverseSpacer(
  public val size: Int,
) : Parcelable
