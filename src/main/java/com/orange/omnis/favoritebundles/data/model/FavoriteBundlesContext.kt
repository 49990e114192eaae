package com.orange.omnis.favoritebundles.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The line the favourite bundles screens work on, and where the journey was opened from.
 */
@Parcelize
data class FavoriteBundlesContext(
    val snItem: SnItem,
    val context: FavoriteBundlesSource
) : Parcelable
