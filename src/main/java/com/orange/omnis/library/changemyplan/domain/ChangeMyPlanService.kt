/*
 * Callback-based service for plan changes: subscribable plans, the plan in activation, and
 * subscribing. Its results may carry null values, unlike the repository's.
 */
package com.orange.omnis.library.changemyplan.domain

import com.orange.omnis.universe.care.domain.ConsumptionPlan

interface ChangeMyPlanService {
    fun getSubscribablePlans(
        planId: String,
        onComplete: ((Result<List<MigrationPlan>?>) -> Unit)
    )

    fun getInActivationPlan(planId: String, onComplete: ((Result<MigrationPlan?>) -> Unit))

    fun subscribePlan(
        currentPlan: ConsumptionPlan,
        newPlan: MigrationPlan,
        onComplete: ((Result<Unit?>) -> Unit)
    )
}
