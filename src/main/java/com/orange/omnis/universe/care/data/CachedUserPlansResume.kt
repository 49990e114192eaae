/*
 * Bridges a callback delivering user plans into a suspended coroutine: each invocation resumes the
 * held continuation with the plan list, or with null if the result is a failure.
 */
package com.orange.omnis.universe.care.data

import com.orange.omnis.domain.user.Plan
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resume a continuation with a cached user plans result
 */
private class CachedUserPlansResume(private val continuation: Continuation<List<Plan>?>)
    : (Result<List<Plan>>) -> Unit {

    override fun invoke(result: Result<List<Plan>>) {
        val plans: List<Plan>? =
            if (result.isFailure) {
                null
            } else {
                result.getOrNull()
            }
        continuation.resume(plans)
    }
}
