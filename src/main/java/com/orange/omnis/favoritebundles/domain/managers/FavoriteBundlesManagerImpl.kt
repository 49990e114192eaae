/*
 * Implements the feature by filtering the care service's logged-in plans through optional
 * plan-type and MSISDN-prefix lists from configuration. All storage is passed to
 * FavoriteBundlesDataStoreManager. Both lists are read once at construction. A null list means
 * that criterion does not restrict plans.
 */
package com.orange.omnis.favoritebundles.domain.managers

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.favoritebundles.data.managers.FavoriteBundlesDataStoreManager
import com.orange.omnis.favoritebundles.data.model.FavoriteBundle
import com.orange.omnis.universe.care.domain.CareService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FavoriteBundlesManagerImpl(
    private val careService: CareService,
    private val userService: UserService,
    private val dataStoreManager: FavoriteBundlesDataStoreManager,
    omnisConfig: OmnisConfiguration
) : FavoriteBundlesManager {

    /**
     * An empty list, unlike null, matches no plan at all.
     */
    private val availablePlans: List<Plan.Type>? = omnisConfig.favoriteBundlesConfiguration?.availablePlans
    private val availablePrefixes: List<String>? = omnisConfig.favoriteBundlesConfiguration?.availableMsisdnPrefixes

    /**
     * True only when a user is logged in and at least one plan passes the type and prefix filters.
     */
    override val isFeatureAvailable: Boolean
        get() = userService.loggedUser.value != null && favoriteBundlesPlans.value.isNotEmpty()

    /**
     * Each get wraps a new snapshot in a new MutableStateFlow, so collectors never see later plan
     * changes. For example, prefixes ["22"] keep plan id "2211" and drop "3311".
     */
    override val favoriteBundlesPlans: StateFlow<List<Plan>>
        get() = MutableStateFlow((availablePlans
            ?.let {
                // A null plan list becomes empty instead of failing.
                careService.loggedUserPlans.value
                    ?.filter { plan -> it.any { plan.type == it } }
                    .orEmpty()
            }
            ?: careService.loggedUserPlans.value.orEmpty())
            .let { plans ->
                availablePrefixes
                    ?.let { plans.filter { p -> it.any { p.id.startsWith(it) } } } ?: plans
            })

    /**
     * Every storage method below passes its arguments unchanged to the data store manager.
     */
    override suspend fun saveFavoriteBundle(bundle: FavoriteBundle) =
        dataStoreManager.saveFavoriteBundle(bundle)

    override suspend fun removeFavoriteBundle(planId: String) =
        dataStoreManager.removeFavoriteBundle(planId)

    override suspend fun getFavoriteBundle(planId: String) =
        dataStoreManager.getFavoriteBundle(planId)

    override suspend fun getIsFavoriteBundlesWidgetDisplayed(planId: String) =
        dataStoreManager.getIsFavoriteBundlesWidgetDisplayed(planId)

    override fun saveFavoriteBundlesWidgetDisplayed(planId: String, isDisplayed: Boolean) =
        dataStoreManager.saveFavoriteBundlesWidgetDisplayed(planId, isDisplayed)

    override suspend fun getLastActivatedBundleId(planId: String): Flow<String?> =
        dataStoreManager.getLastActivatedBundleId(planId)

    override fun saveLastActivatedBundleId(planId: String, bundleId: String) =
        dataStoreManager.saveLastActivatedBundleId(planId, bundleId)

    /**
     * Applies the same two criteria to one plan that favoriteBundlesPlans applies to the list.
     * With neither list configured, every plan qualifies.
     */
    override fun isFeatureAvailableForPlan(plan: Plan): Boolean =
        when {
            availablePrefixes != null && availablePlans != null -> {
                availablePrefixes.any { plan.id.startsWith(it) } &&
                        availablePlans.any { it == plan.type }
            }
            availablePrefixes != null -> availablePrefixes.any { plan.id.startsWith(it) }
            availablePlans != null -> availablePlans.any { it == plan.type }
            else -> true
        }
}
