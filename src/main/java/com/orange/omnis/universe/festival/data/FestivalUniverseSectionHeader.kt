/*
 * Holds a section header's title text; Moshi generates its JSON adapter and Parcelize generates
 * its Parcelable code.
 */
package com.orange.omnis.universe.festival.data

import android.os.Parcelable
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class FestivalUniverseSectionHeader(
  public val title: RemoteConfigText,
) : Parcelable
