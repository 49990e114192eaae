/*
 * Turns an account lookup result into enriched balances for one user and plan, and posts the
 * outcome to a callback on the main dispatcher; a failed lookup skips enrichment and forwards its
 * exception.
 */
package com.orange.omnis.universe.care.data

import com.orange.omnis.eden.entities.UserInfoDto
import com.orange.omnis.universe.care.domain.Balance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class ConsumptionPlanBalancesLoader(
    private val result: Result<UserInfoDto>,
    private val impl: CareRepositoryImpl,
    private val userId: String,
    private val planId: String,
    private val onComplete: (Result<List<Balance>>) -> Unit
) {

    suspend fun load(scope: CoroutineScope) {
        val balancesResult =
            if (result.isSuccess) {
                val account = result.getOrThrow()
                val balances = impl.getEnrichedBalances(account, userId, planId)
                Result.success(balances)
            } else {
                Result.failure(result.exceptionOrNull()!!)
            }

        // load returns without waiting for this callback to run.
        scope.launch(Dispatchers.Main) {
            onComplete(balancesResult)
        }
    }
}
