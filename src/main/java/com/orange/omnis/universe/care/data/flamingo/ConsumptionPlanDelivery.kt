package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.universe.care.domain.ConsumptionPlan

/** Remet le résultat enrichi de la formule au consommateur (success/failure). */
internal fun deliverConsumptionPlan(
    onComplete: (Result<ConsumptionPlan>) -> Unit,
    consumptionPlanResult: Result<ConsumptionPlan>,
) {
    // Forwards the result unchanged on the calling thread; the shown caller has already switched
    // to Main.
    onComplete.invoke(consumptionPlanResult)
}
