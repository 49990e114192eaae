/*
 * Adapts the favorite-bundle manager, the options service and remote config to the repository
 * contract. Most methods forward to FavoriteBundlesManager unchanged. getBundlesList turns the
 * callback-based options lookup into a flow through a CompletableDeferred and keeps only the ids
 * that remote config lists as eligible. getSnList maps stored plans to display items with
 * formatted numbers and a fallback label. The class holds only its constructor dependencies and no
 * mutable state of its own.
 */
package com.orange.omnis.favoritebundles.domain.repository

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.ecare.repository.EcareRepositoryProvider
import com.orange.omnis.favoritebundles.data.model.FavoriteBundle
import com.orange.omnis.favoritebundles.data.model.Result
import com.orange.omnis.favoritebundles.data.model.SnItem
import com.orange.omnis.favoritebundles.domain.managers.FavoriteBundlesManager
import com.orange.omnis.favoritebundles.domain.managers.FirebaseRemoteConfigManager
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeout
import logging.AppLog

class FavoriteBundlesRepositoryImpl(
    private val favoriteBundlesManager: FavoriteBundlesManager,
    private val userService: UserService,
    private val optionsService: OptionsService,
    private val ecareRepositoryProvider: EcareRepositoryProvider,
    private val remoteConfigManager: FirebaseRemoteConfigManager,
    private val phoneNumberFormatter: PhoneNumberFormatter,
) : FavoriteBundlesRepository {

    // Falls back to the cached tariff name of the logged user when the plan has no label.
    private fun mapPlanToSnItem(plan: Plan): SnItem {
        // A null label and an empty label both take the fallback. If no user is logged in, or any
        // later link in the chain is null, the resulting label is null.
        val label = if (plan.label.isNullOrEmpty().not()) {
            plan.label
        } else {
            userService.loggedUser.value
                ?.let { user -> ecareRepositoryProvider.getInstance(user) }
                ?.ecareSessionCache?.getCachedTariffName(plan.id)
        }
        return SnItem(
            plan.id,
            plan.name,
            phoneNumberFormatter.format(plan.msisdn),
            label,
        )
    }

    override suspend fun getBundlesList(planId: String): Flow<Result<List<Option>>> {
        // The lookup starts when this method is called, not when the flow is collected. Every
        // collector then awaits the same deferred and sees the same single result.
        val deferredOptions = CompletableDeferred<List<Option>>()
        optionsService.getConsumptionPlanOptions(planId) { result ->
            if (result.isSuccess) {
                // Eligible ids are read from remote config again for each option. For example,
                // options A, B and C with eligible ids {B} give [B].
                val optionList = result.getOrThrow().filter { bundle ->
                    remoteConfigManager.getEligibleBundleIds().contains(bundle.id)
                }
                deferredOptions.complete(optionList)
            } else {
                // runCatching recovers the failure's own exception. The IllegalStateException is
                // used only if no exception can be obtained.
                deferredOptions.completeExceptionally(
                    runCatching { result.getOrThrow() }.exceptionOrNull()
                        ?: IllegalStateException("Options lookup failed")
                )
            }
        }

        return flow {
            try {
                // A failed lookup surfaces here with its own cause; a lookup that never answers
                // surfaces as a timeout failure after TIMEOUT.
                withTimeout(TIMEOUT) {
                    val bundles = deferredOptions.await()
                    emit(Result.success(bundles))
                }
            } catch (e: Throwable) {
                // fillInStackTrace resets the exception's stack to the current point inside the
                // flow before it is emitted. It is then logged after emission.
                emit(Result.failure(e.fillInStackTrace()))
                AppLog.error("Error getting bundles list: $e")
            }
        }
    }

    override suspend fun getFavoriteBundle(planId: String): Flow<FavoriteBundle?> {
        return favoriteBundlesManager.getFavoriteBundle(planId)
    }

    override suspend fun getLastActivatedBundleId(planId: String): Flow<String?> =
        favoriteBundlesManager.getLastActivatedBundleId(planId)

    override suspend fun getSnList(): Flow<List<SnItem>> {
        // Each new list of stored plans is remapped in full, so the label fallback and number
        // formatting run again on every emission.
        return favoriteBundlesManager.favoriteBundlesPlans.map { planList ->
            planList.map { planItem ->
                mapPlanToSnItem(planItem)
            }
        }
    }

    override fun saveLastActivatedBundleId(planId: String, bundleId: String) {
        favoriteBundlesManager.saveLastActivatedBundleId(planId, bundleId)
    }

    /**
     * Uses the same remote-config id list that filters getBundlesList.
     */
    override fun isBundleEligibleForFavorite(bundleId: String): Boolean {
        return remoteConfigManager.getEligibleBundleIds().contains(bundleId)
    }

    override suspend fun isFavoriteBundlesWidgetDisplayed(planId: String): Flow<Boolean> {
        return favoriteBundlesManager.getIsFavoriteBundlesWidgetDisplayed(planId)
    }

    override suspend fun removeFavoriteBundle(planId: String) {
        favoriteBundlesManager.removeFavoriteBundle(planId)
    }

    /**
     * Only the plan id and the option's id and name are stored. Other option fields are not kept.
     */
    override suspend fun saveFavoriteBundle(planId: String, bundle: Option) {
        favoriteBundlesManager.saveFavoriteBundle(
            FavoriteBundle(
                planId = planId,
                bundleId = bundle.id,
                bundleName = bundle.name
            )
        )
    }

    override fun saveFavoriteBundlesWidgetDisplayed(planId: String, isDisplayed: Boolean) {
        favoriteBundlesManager.saveFavoriteBundlesWidgetDisplayed(planId, isDisplayed)
    }
}

/**
 * Milliseconds, as withTimeout takes them, so the lookup wait is 20 seconds.
 */
private const val TIMEOUT = 20_000L
