/*
 * A coroutine block that ignores its scope and hands a result captured at construction to the
 * completion callback.
 */
package com.orange.omnis.universe.care.data

import kotlinx.coroutines.CoroutineScope

private class ConsumptionPlanUpdateCompletion(
    private val onComplete: (Result<Unit>) -> Unit,
    private val result: Result<Unit>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onComplete(result)
    }
}
