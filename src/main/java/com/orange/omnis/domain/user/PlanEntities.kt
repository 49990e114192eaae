/*
 * Extension helpers over plans: filtering by type, flattening subplans, mapping a plan's type to
 * the analytics PlanType and telling mobile plans apart.
 */
package com.orange.omnis.domain.user

import com.orange.omnis.library.analytics.telco.PlanType

fun List<Plan>.filterByType(type: Plan.Type) = filter { it.type == type }

// The top-level plans followed by all of their direct subplans
fun List<Plan>.flattenPlans(): List<Plan> =
    this + this.flatMap { it.subplans }

/**
 * Flattening goes only one level deep: A holding B, which holds C, yields A and B but never C.
 */
fun List<Plan>.flattenPlansByType(type: Plan.Type): List<Plan> =
    flattenPlans().filter { it.type == type }.toList()

val Plan?.analyticsPlanType: PlanType
    get() = this?.type?.name?.let {
        try {
            PlanType.valueOf(it.uppercase())
        } catch (e: Exception) {
            null
        }
    } ?: PlanType.OTHER

fun Plan.getSubplansCount() = this.subplans.size

/**
 * UNKNOWN counts as mobile, as does every type outside the six listed.
 */
fun Plan.isMobilePlan() = type !in
        listOf(Plan.Type.INTERNET_ACUM, Plan.Type.INTERNET_ACUMCC, Plan.Type.INTERNET_ACUM_B2B,
            Plan.Type.HOME, Plan.Type.CONVERGENT, Plan.Type.ORANGE_MONEY)
