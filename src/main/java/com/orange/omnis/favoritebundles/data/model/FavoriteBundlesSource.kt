package com.orange.omnis.favoritebundles.data.model

/**
 * Where the favourite bundles journey was opened from.
 */
enum class FavoriteBundlesSource {
    DASHBOARD,
    FAVORITE_BUNDLES_OVERALL
}
