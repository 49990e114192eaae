package com.orange.omnis.favoritebundles.data.model

/**
 * The favourite bundle of one plan, kept as JSON in the favourite bundles data store.
 */
data class FavoriteBundle(
    val planId: String,
    val bundleId: String,
    val bundleName: String?
)
