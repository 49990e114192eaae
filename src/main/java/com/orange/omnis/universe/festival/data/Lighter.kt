package com.orange.omnis.universe.festival.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass as d_2
import kotlinx.parcelize.Parcelize

/**
 * Only lottieURL has a default. The other nullable fields must be passed explicitly.
 */
@d_2(generateAdapter = true)
@Parcelize
public data class Lighter(
  public val banner: FestivalUniverseBanner?,
  public val lottieURL: String? = null,
  public val animationConfig: AnimationConfig?,
  public val analyticsTag: String?
) : Parcelable
