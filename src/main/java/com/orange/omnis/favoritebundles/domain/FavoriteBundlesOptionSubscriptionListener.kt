/*
 * Stores, per plan, the id of the most recently subscribed option when remote config lists that id
 * as eligible. Unsubscribing leaves the stored value unchanged.
 */
package com.orange.omnis.favoritebundles.domain

import com.orange.omnis.favoritebundles.data.managers.FavoriteBundlesDataStoreManager
import com.orange.omnis.favoritebundles.domain.managers.FirebaseRemoteConfigManager
import com.orange.omnis.universe.care.options.domain.CareConsumptionOptionSubscriptionListener
import com.orange.omnis.universe.care.options.domain.Option

class FavoriteBundlesOptionSubscriptionListener(
    private val remoteConfigManager: FirebaseRemoteConfigManager,
    private val dataStoreManager: FavoriteBundlesDataStoreManager
) : CareConsumptionOptionSubscriptionListener {
    override fun onOptionSubscribed(planId: String, option: Option) {
        // Each id must equal one comma-separated entry of the remote list exactly, including case.
        if (remoteConfigManager.getEligibleBundleIds().contains(option.id)) {
            dataStoreManager.saveLastActivatedBundleId(planId, option.id)
        }
    }

    override fun onOptionUnsubscribed(planId: String, option: Option) = Unit
}
