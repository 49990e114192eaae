/*
 * Turns a line-information lookup into a consumption plan result: success is enriched through the
 * repository in the current coroutine, and either outcome reaches the callback from a child
 * coroutine on Dispatchers.Main.
 */
package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.flamingo.entities.LineInformationDto
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Enrichit la formule de consommation et la délivre au callback, ou signale ResourceNotFound en cas d'échec. */
internal suspend fun CoroutineScope.enrichConsumptionPlan(
    repository: FlamingoCareRepository,
    result: Result<LineInformationDto>,
    userId: String,
    planId: String,
    onComplete: (Result<ConsumptionPlan>) -> Unit,
) {
    if (result.isSuccess) {
        val lineInformation = result.getOrThrow()
        val consumptionPlanResult: Result<ConsumptionPlan> = Result.success(
            repository.getEnrichedConsumptionPlan(
                lineInformation,
                userId,
                planId,
                true,
            )
        )
        // The main-dispatcher hop makes the callback run on the main thread.
        launch(Dispatchers.Main) {
            deliverConsumptionPlan(onComplete, consumptionPlanResult)
        }
    }
    // The lookup's own exception is discarded; the callback always gets ResourceNotFound here.
    if (result.isFailure) {
        launch(Dispatchers.Main) {
            reportConsumptionPlanNotFound(onComplete)
        }
    }
}
