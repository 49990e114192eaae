/*
 * Maps the plan and user id to a database object for the DAO's insertIfNotExists.
 */
package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.domain.user.Plan

internal suspend fun FlamingoCareRepository.insertConsumptionPlanIfNotExists(
    plan: Plan,
    userId: String
) {
    consumptionPlanDao.insertIfNotExists(consumptionPlanMapper.mapToDbo(plan, userId))
}
