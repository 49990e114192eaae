package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.universe.care.domain.ConsumptionPlan

/** Remet le résultat enrichi de la formule de l'offre principale au consommateur. */
internal fun deliverHeldTelcoConsumptionPlan(
    onComplete: (Result<ConsumptionPlan>) -> Unit,
    consumptionPlanResult: Result<ConsumptionPlan>,
) {
    // Offer-lookup failures arrive here unchanged rather than being mapped to ResourceNotFound.
    onComplete.invoke(consumptionPlanResult)
}
