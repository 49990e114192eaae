/*
 * Sends the callback a newly built ResourceNotFound failure; it takes no cause, so callers'
 * original errors are not carried.
 */
package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.universe.care.domain.ConsumptionPlan

/** Signale l'absence de formule de consommation (ResourceNotFound). */
internal fun reportConsumptionPlanNotFound(onComplete: (Result<ConsumptionPlan>) -> Unit) {
    onComplete.invoke(Result.failure(OmnisError.ResourceNotFound()))
}
