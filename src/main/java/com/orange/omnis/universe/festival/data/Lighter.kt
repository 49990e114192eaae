/*
 * Bundles an optional banner, animation URL, animation settings and analytics tag; only lottieURL
 * has a default, so callers must pass the other three explicitly, even when null.
 */
package com.orange.omnis.universe.festival.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class Lighter(
  public val banner: FestivalUniverseBanner?,
  public val lottieURL: String? = null,
  public val animationConfig: AnimationConfig?,
  public val analyticsTag: String?
) : Parcelable
