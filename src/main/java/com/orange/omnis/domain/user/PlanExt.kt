package com.orange.omnis.domain.user

import com.orange.omnis.library.analytics.telco.PlanType

/**
 * How many plans this plan groups.
 */
val Plan.subplansCount: Int
    get() = subplans.size

/**
 * The plan's type as analytics report it; a missing plan or a type analytics don't know is OTHER.
 */
fun Plan?.getAnalyticsPlanType(): PlanType =
    this?.type?.name?.let { typeName -> PlanType.values().firstOrNull { it.name == typeName } } ?: PlanType.OTHER

@JvmName("analyticsPlanTypeOf")
fun getAnalyticsPlanType(plan: Plan?): PlanType = plan.getAnalyticsPlanType()
