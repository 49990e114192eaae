/*
 * Passes an already-obtained consumption plan result, success or failure, unchanged to the
 * callback.
 */
package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.universe.care.domain.ConsumptionPlan

internal fun deliverCachedConsumptionPlan(
    onComplete: (Result<ConsumptionPlan>) -> Unit,
    result: Result<ConsumptionPlan>,
) {
    onComplete.invoke(result)
}
