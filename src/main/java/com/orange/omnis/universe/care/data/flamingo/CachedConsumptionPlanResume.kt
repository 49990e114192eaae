package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.universe.care.domain.ConsumptionPlan
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Reprend la continuation avec la formule en cache, ou null en cas d'échec. */
internal class CachedConsumptionPlanResume(private val continuation: Continuation<ConsumptionPlan?>) :
    (Result<ConsumptionPlan?>) -> Unit {
    override fun invoke(result: Result<ConsumptionPlan?>) {
        // Failure resumes with null, not an exception, so callers cannot tell it from no cache.
        continuation.resume(result.getOrNull())
    }
}
