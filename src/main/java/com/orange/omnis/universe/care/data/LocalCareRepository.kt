/*
 * Keeps consumption plans in a local store and offers update, read and logout operations that
 * report through callbacks. Each update goes through updateConsumptionPlanInDatabase, which loads
 * the plan by plan id and user id on the shared scope and runs a mutation lambda on it. It then
 * turns a missing plan, or the error the lambda returns, into a Result. Every callback is posted
 * with Dispatchers.Main.
 */
package com.orange.omnis.universe.care.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.universe.care.database.ConsumptionPlanDao
import com.orange.omnis.universe.care.database.ConsumptionPlanDbo
import com.orange.omnis.universe.care.domain.BalanceGroup
import com.orange.omnis.universe.care.domain.CareRepository

import java.util.EnumSet

internal abstract class LocalCareRepository(
    private val consumptionPlanDao: ConsumptionPlanDao
) : BaseRepository(), CareRepository {

    /**
     * Every operation here launches on this one scope.
     */
    val scope = DefaultScope()

    // Applies [action] to the stored plan and reports its error (or success) on the main thread.
    private fun updateConsumptionPlanInDatabase(
        userId: String,
        planId: String,
        onComplete: (Result<Unit>) -> Unit,
        action: suspend ConsumptionPlanDbo.() -> OmnisError?
    ) {
        scope.launch {
            val dbo = consumptionPlanDao.findById(planId, userId)
            // A missing plan fails with ResourceNotFound without running action, so lambdas may
            // assume the plan exists.
            val error = if (dbo == null) OmnisError.ResourceNotFound() else dbo.action()
            val result = if (error != null) Result.failure(error) else Result.success(Unit)
            launch(Dispatchers.Main) { onComplete(result) }
        }
    }

    override fun updatePreferredMsisdn(
        userId: String,
        userMainMsisdn: String,
        preferredMsisdn: String,
        onComplete: (Result<Unit>) -> Unit
    ) {
        // The main MSISDN is the plan id for this lookup.
        updateConsumptionPlanInDatabase(userId, userMainMsisdn, onComplete) {
            this.preferredMsisdn = preferredMsisdn
            consumptionPlanDao.insert(this)
            // Returning null means success, so the only failure here is a missing plan.
            null
        }
    }

    override fun updateBalanceGroups(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        balanceId: String,
        balanceGroups: EnumSet<BalanceGroup>,
        onComplete: (Result<Unit>) -> Unit
    ) {
        // userMainMsisdn is not used; the plan is found by planId alone.
        updateConsumptionPlanInDatabase(userId, planId, onComplete) {
            // The map is copied, changed and reassigned, so the stored field gets a new map. put
            // replaces any groups already set for balanceId.
            val updatedMap = balanceGroupsByBalanceId.toMutableMap()
            updatedMap.put(balanceId, balanceGroups)
            balanceGroupsByBalanceId = updatedMap
            consumptionPlanDao.insert(this)
            null
        }
    }

    override fun updatePlanLabel(
        userId: String,
        userMainMsisdn: String?,
        planId: String,
        label: String?,
        onComplete: (Result<Unit>) -> Unit
    ) {
        updateConsumptionPlanInDatabase(userId, planId, onComplete) {
            this.label = label
            consumptionPlanDao.insert(this)
            null
        }
    }

    override fun updateMsisdnsOrder(
        userId: String,
        userMainMsisdn: String,
        orderedMsisdns: List<String>,
        onComplete: (Result<Unit>) -> Unit
    ) {
        // Like updatePreferredMsisdn, this looks the plan up by the main MSISDN.
        updateConsumptionPlanInDatabase(userId, userMainMsisdn, onComplete) {
            this.orderedMsisdns = orderedMsisdns
            consumptionPlanDao.insert(this)
            null
        }
    }

    override fun logOut(onComplete: (result: Result<Unit>) -> Unit) {
        scope.launch {
            // Removes every stored plan, not just one user's, and then always reports success.
            consumptionPlanDao.deleteAll()
            launch(Dispatchers.Main) { onComplete(Result.success(Unit)) }
        }
    }

    override fun getPreferredMsisdn(
        userId: String,
        userMainMsisdn: String,
        onComplete: (Result<String?>) -> Unit
    ) {
        scope.launch {
            // Success can carry a null preferredMsisdn if the plan has none. The elvis branch runs
            // only when findById returns null, since launch never yields null.
            consumptionPlanDao.findById(userMainMsisdn, userId)?.let {
                launch(Dispatchers.Main) { onComplete(Result.success(it.preferredMsisdn)) }
            } ?: launch(Dispatchers.Main) { onComplete(Result.failure(OmnisError.ResourceNotFound())) }
        }
    }
}
