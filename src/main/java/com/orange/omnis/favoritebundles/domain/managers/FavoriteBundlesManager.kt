/*
 * Defines the favourite-bundles feature contract. It decides which of the logged-in user's plans
 * qualify and keeps per-plan storage of the favourite bundle, the widget visibility flag and the
 * last activated bundle id. Reads return Flows keyed by plan id. The widget-flag and bundle-id
 * saves are not suspending.
 */
package com.orange.omnis.favoritebundles.domain.managers

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.favoritebundles.data.model.FavoriteBundle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface FavoriteBundlesManager {
    val isFeatureAvailable: Boolean
    val favoriteBundlesPlans: StateFlow<List<Plan>>

    suspend fun saveFavoriteBundle(bundle: FavoriteBundle)
    suspend fun removeFavoriteBundle(planId: String)
    suspend fun getFavoriteBundle(planId: String): Flow<FavoriteBundle?>

    suspend fun getIsFavoriteBundlesWidgetDisplayed(planId: String): Flow<Boolean>
    fun saveFavoriteBundlesWidgetDisplayed(planId: String, isDisplayed: Boolean)

    suspend fun getLastActivatedBundleId(planId: String): Flow<String?>
    fun saveLastActivatedBundleId(planId: String, bundleId: String)

    fun isFeatureAvailableForPlan(plan: Plan): Boolean

}
