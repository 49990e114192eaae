/*
 * Bridges a callback-style balances result into a suspended coroutine: invoking it resumes the
 * held continuation with the balances list, or with null when the result failed.
 */
package com.orange.omnis.universe.care.data

import com.orange.omnis.universe.care.domain.Balance
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resume a continuation with a cached consumption plan balances result
 */
private class CachedConsumptionPlanBalancesResume(private val continuation: Continuation<List<Balance>?>)
    : (Result<List<Balance>>) -> Unit {

    override fun invoke(result: Result<List<Balance>>) {
        val balances: List<Balance>? =
            if (result.isFailure) {
                // A failure yields null, not an exception.
                null
            } else {
                result.getOrNull()
            }
        continuation.resume(balances)
    }
}
