package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.domain.user.Plan
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Reprend la continuation avec les formules en cache, ou null en cas d'échec. */
internal class CachedUserPlansResume(private val continuation: Continuation<List<Plan>?>) :
    (Result<List<Plan>?>) -> Unit {
    override fun invoke(result: Result<List<Plan>?>) {
        // Failure resumes with null rather than throwing, the same value as having no cached
        // plans.
        continuation.resume(result.getOrNull())
    }
}
