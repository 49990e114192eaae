package com.orange.omnis.universe.care.data

import com.orange.omnis.domain.user.Plan

/**
 * Complete a result with a cached user plans result
 */
private class CachedUserPlansComplete(
    private val onComplete: (Result<List<Plan>>) -> Unit,
    private val result: Result<Any?>
) {

    fun complete() {
        // result must already hold a plan list; the cast goes unchecked.
        onComplete(result as Result<List<Plan>>)
    }
}
