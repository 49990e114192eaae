package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.flamingo.entities.LineInformationDto
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import kotlinx.coroutines.launch

/** Lance l'enrichissement de la formule de consommation sur le scope du repository. */
internal fun launchConsumptionPlanEnrichment(
    repository: FlamingoCareRepository,
    result: Result<LineInformationDto>,
    userId: String,
    planId: String,
    onComplete: (Result<ConsumptionPlan>) -> Unit,
) {
    // Fire-and-forget on the repository scope: nothing is returned, and if that scope is
    // cancelled, onComplete may never be called.
    repository.scope
        .launch {
            enrichConsumptionPlan(repository, result, userId, planId, onComplete)
        }
}
