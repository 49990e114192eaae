/*
 * Offers the same care operations as CareRepository but for the logged-in user, so no call takes a
 * user id or MSISDN. Plans and their load errors are exposed as LiveData that
 * refreshLoggedUserPlans re-triggers. Consumption-plan reads take a separate onCache callback for
 * a cached plan alongside the final Result.
 */
package com.orange.omnis.universe.care.domain

import androidx.lifecycle.LiveData
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.Plan
import java.util.EnumSet

interface CareService {
    val cachedUserPlans: List<Plan>?
    val loggedUserPlans: LiveData<List<Plan>>
    /**
     * Null is a valid value here, holding no error alongside the plans LiveData.
     */
    val loggedUserPlansError: LiveData<OmnisError?>
    fun refreshLoggedUserPlans()
    val preferredPlan: LiveData<Plan?>
    fun updatePreferredPlan(preferredPlan: Plan, onComplete: (Result<Unit>) -> Unit)
    fun updatePlansOrder(orderedPlans: List<Plan>, onComplete: (Result<Unit>) -> Unit)
    fun getCachedUserPlans(onComplete: (Result<List<Plan>>) -> Unit)
    /**
     * onCache receives a bare plan while onComplete carries success or failure.
     */
    fun getConsumptionPlan(
        planId: String,
        onCache: (ConsumptionPlan) -> Unit,
        onComplete: (Result<ConsumptionPlan>) -> Unit
    )

    fun getCachedConsumptionPlan(planId: String, onComplete: (ConsumptionPlan?) -> Unit)
    fun getConsumptionPlanFromTelcoMainOffer(
        planId: String,
        onCache: (ConsumptionPlan) -> Unit,
        onComplete: (Result<ConsumptionPlan>) -> Unit
    )

    fun updatePlanLabel(planId: String, label: String?, onComplete: (Result<String?>) -> Unit)
    fun updateBalanceGroups(
        planId: String,
        balanceId: String,
        balanceGroups: EnumSet<BalanceGroup>,
        onComplete: (Result<Unit>) -> Unit
    )

    fun logOut()
}
