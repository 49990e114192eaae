/*
 * Wraps the Firebase Remote Config singleton. It starts a fetch-and-activate on construction and
 * returns the eligible bundle ids as a comma-split list.
 */
package com.orange.omnis.favoritebundles.domain.managers

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

private const val ELIGIBLE_BUNDLES_IDS = "favourite_bundles_ids"

class FirebaseRemoteConfigManager {
    private val firebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    init {
        firebaseRemoteConfig.fetchAndActivate()
    }

    fun getEligibleBundleIds(): List<String> {
        return firebaseRemoteConfig.getString(ELIGIBLE_BUNDLES_IDS).split(",")
    }
}
