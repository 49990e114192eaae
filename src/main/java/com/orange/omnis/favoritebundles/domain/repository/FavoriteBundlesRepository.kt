/*
 * Declares the per-plan contract for favorite bundles. It covers listing bundle options, reading,
 * saving and removing the favorite, the last activated bundle id and the widget-display flag, with
 * most reads returned as flows keyed by plan id.
 */
package com.orange.omnis.favoritebundles.domain.repository

import com.orange.omnis.favoritebundles.data.model.FavoriteBundle
import com.orange.omnis.favoritebundles.data.model.Result
import com.orange.omnis.favoritebundles.data.model.SnItem
import com.orange.omnis.universe.care.options.domain.Option
import kotlinx.coroutines.flow.Flow

interface FavoriteBundlesRepository {

    /**
     * The list is wrapped in Result, so a failed lookup reaches collectors as an emitted value
     * rather than a thrown exception.
     */
    suspend fun getBundlesList(planId: String): Flow<Result<List<Option>>>

    suspend fun getFavoriteBundle(planId: String): Flow<FavoriteBundle?>

    suspend fun getSnList(): Flow<List<SnItem>>

    suspend fun getLastActivatedBundleId(planId: String): Flow<String?>

    fun saveLastActivatedBundleId(planId: String, bundleId: String)

    /**
     * It is neither suspending nor flow-based, so callers can check eligibility outside a
     * coroutine.
     */
    fun isBundleEligibleForFavorite(bundleId: String): Boolean

    suspend fun isFavoriteBundlesWidgetDisplayed(planId: String): Flow<Boolean>

    suspend fun removeFavoriteBundle(planId: String)

    suspend fun saveFavoriteBundle(planId: String, bundle: Option)

    fun saveFavoriteBundlesWidgetDisplayed(planId: String, isDisplayed: Boolean)
}
