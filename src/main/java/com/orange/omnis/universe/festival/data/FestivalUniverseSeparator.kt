package com.orange.omnis.universe.festival.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass as d_2
import kotlinx.parcelize.Parcelize

/**
 * This is a plain class, so equality is by identity, not content.
 */
@d_2(generateAdapter = true)
@Parcelize
public class FestivalUniverseSeparator : Parcelable
