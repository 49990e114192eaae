/*
 * An immutable banner model that Moshi converts through FestivalUniverseCompactBannerJsonAdapter
 * and that Android can pass in a Parcel through @Parcelize. Only title is non-null.
 */
package com.orange.omnis.universe.festival.data

import android.os.Parcelable
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigBackground
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigColor
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigEligibility
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FestivalUniverseCompactBanner(
  val title: RemoteConfigText,
  val titleColor: RemoteConfigColor?,
  val icon: FestivalItemIcon?,
  val background: RemoteConfigBackground?,
  val eligibility: RemoteConfigEligibility?,
  val inverted: Boolean?,
  val action: FestivalAction?
) : Parcelable
