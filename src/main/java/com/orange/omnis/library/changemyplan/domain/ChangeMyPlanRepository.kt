/*
 * Callback-based data access that lists a plan's migration plans and subscribes from one plan to
 * another.
 */
package com.orange.omnis.library.changemyplan.domain

interface ChangeMyPlanRepository {
    fun getMigrationPlans(planId: String, onComplete: ((Result<List<MigrationPlan>>) -> Unit))
    fun subscribePlan(currentPlanId: String, newPlanId: String, onComplete: ((Result<Unit>) -> Unit))
}
