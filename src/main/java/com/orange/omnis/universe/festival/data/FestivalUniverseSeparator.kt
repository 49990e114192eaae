/*
 * Marker type with no properties, written by Moshi as an empty JSON object and made parcelable by
 * Parcelize.
 */
package com.orange.omnis.universe.festival.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class FestivalUniverseSeparator : Parcelable
