package com.orange.omnis.universe.care.data

import com.orange.omnis.universe.care.domain.Balance

/**
 * Complete a result with a cached consumption plan balances result
 */
private class CachedConsumptionPlanBalancesComplete(
    private val onComplete: (Result<List<Balance>>) -> Unit,
    private val result: Result<Any?>
) {

    fun complete() {
        // result must already hold a balance list; the generic cast is not checked at runtime.
        onComplete(result as Result<List<Balance>>)
    }
}
