/*
 * Maps a held-telco main offer lookup into a consumption plan result: success is enriched via the
 * repository, failure keeps its exception, and the result reaches the callback on
 * Dispatchers.Main.
 */
package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.flamingo.entities.HeldTelcoMainOfferDto
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Enrichit la formule de l'offre principale puis la délivre au callback ; un échec est transmis tel quel. */
internal suspend fun CoroutineScope.enrichHeldTelcoConsumptionPlan(
    repository: FlamingoCareRepository,
    heldTelcoResult: Result<HeldTelcoMainOfferDto>,
    userId: String,
    onComplete: (Result<ConsumptionPlan>) -> Unit,
) {
    val consumptionPlanResult: Result<ConsumptionPlan> =
        if (heldTelcoResult.isSuccess) {
            Result.success(
                repository.getEnrichedConsumptionPlanFromHeldTelcoMainOffer(
                    heldTelcoResult.getOrThrow(),
                    userId,
                    true,
                )
            )
        } else {
            // The else branch means the result failed, so exceptionOrNull is non-null; that same
            // exception is forwarded unchanged.
            Result.failure(heldTelcoResult.exceptionOrNull()!!)
        }
    // Both branches share this single delivery, on the main thread.
    launch(Dispatchers.Main) {
        deliverHeldTelcoConsumptionPlan(onComplete, consumptionPlanResult)
    }
}
