/*
 * Declares the data-access contract for a user's plans, consumption plans and their balances, plan
 * labels, the preferred and ordered MSISDNs, balance groups and log-out. Each call is scoped by a
 * user id plus a main MSISDN, and most calls report through a Result callback. Some cached reads
 * also have a synchronous overload that returns a nullable value. The balance methods have default
 * bodies built on the consumption-plan reads, so an implementation only has to supply those reads
 * to get them.
 */
package com.orange.omnis.universe.care.domain

import annotations.UnstableFeatureMarker
import com.orange.omnis.domain.user.Plan
import java.util.EnumSet

interface CareRepository {
    fun getUserPlans(
        userId: String,
        userMainMsisdn: String?,
        needsUpdatedInfo: Boolean?,
        onComplete: (Result<List<Plan>>) -> Unit
    )

    fun getCachedUserPlans(
        userId: String,
        userMainMsisdn: String?,
        onComplete: (Result<List<Plan>>) -> Unit
    )

    /**
     * Synchronous overload of the cached read, returning the list directly rather than wrapping it
     * in a Result.
     */
    fun getCachedUserPlans(userId: String, userMainMsisdn: String?): List<Plan>?

    fun getConsumptionPlan(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        onComplete: (Result<ConsumptionPlan>) -> Unit
    )

    fun getConsumptionPlanFormHeldTelcoMainOffer(
        userId: String,
        userMainMsisdn: String?,
        onComplete: (Result<ConsumptionPlan>) -> Unit
    )

    fun getCachedConsumptionPlan(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        onComplete: (Result<ConsumptionPlan>) -> Unit
    )

    @Throws(InterruptedException::class)
    fun getCachedConsumptionPlan(userId: String, userMainMsisdn: String?, planId: String): ConsumptionPlan?

    @UnstableFeatureMarker
    fun getConsumptionPlanBalances(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        onComplete: (Result<List<Balance>>) -> Unit
    ) {
        // Result.map passes a failure through unchanged and on success swaps the plan for its
        // balances, so a plan without balances yields a successful empty list.
        getConsumptionPlan(userId, userMainMsisdn, planId) { result ->
            onComplete(result.map { planWithBalances: ConsumptionPlan -> planWithBalances.balances })
        }
    }

    @UnstableFeatureMarker
    @Throws(InterruptedException::class)
    fun getCachedConsumptionPlanBalances(userId: String, userMainMsisdn: String?, planId: String): List<Balance>? {
        // The safe call turns a null plan into null, which callers can tell apart from a plan
        // whose balance list is empty.
        return getCachedConsumptionPlan(userId, userMainMsisdn, planId)?.balances
    }

    @UnstableFeatureMarker
    fun getCachedConsumptionPlanBalances(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        onComplete: (Result<List<Balance>>) -> Unit
    ) {
        // Uses the same mapping as the non-cached variant but reads through the cached
        // consumption-plan callback.
        return getCachedConsumptionPlan(userId, userMainMsisdn, planId) { result ->
            onComplete(result.map { planWithBalances: ConsumptionPlan -> planWithBalances.balances })
        }
    }

    fun updatePlanLabel(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        label: String?,
        onComplete: (Result<Unit>) -> Unit
    )

    fun getPreferredMsisdn(
        userId: String,
        userMainMsisdn: String,
        onComplete: (Result<String?>) -> Unit
    )

    fun updatePreferredMsisdn(
        userId: String,
        userMainMsisdn: String,
        preferredMsisdn: String,
        onComplete: (Result<Unit>) -> Unit
    )

    /**
     * Takes the full list of MSISDNs in the desired order rather than a single position change.
     */
    fun updateMsisdnsOrder(
        userId: String,
        userMainMsisdn: String,
        orderedMsisdns: List<String>,
        onComplete: (Result<Unit>) -> Unit
    )

    fun updateBalanceGroups(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        balanceId: String,
        balanceGroups: EnumSet<BalanceGroup>,
        onComplete: (Result<Unit>) -> Unit
    )

    fun logOut(onComplete: (Result<Unit>) -> Unit)
}
