package com.orange.omnis.universe.care.data.flamingo.mapper

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.flamingo.entities.HeldTelcoMainOfferDto
import com.orange.omnis.flamingo.entities.LinkedHeldTelcoMainOfferDto
import com.orange.omnis.universe.care.database.ConsumptionPlanDbo

/**
 * Maps Flamingo's held offers to the domain plans, and a plan to its database row. As with Eden,
 * the identifier value (the line number) is both the id and the msisdn of a plan.
 */
abstract class FlamingoConsumptionPlanMapper {

    abstract fun mapMainPlanFromDto(heldTelcoMainOfferDto: HeldTelcoMainOfferDto): Plan

    abstract fun mapLinkedPlanFromDto(linkedHeldTelcoMainOfferDto: LinkedHeldTelcoMainOfferDto): Plan

    abstract fun mapLinkedPlansFromDto(linkedHeldTelcoMainOfferDtos: List<LinkedHeldTelcoMainOfferDto>): List<Plan>

    abstract fun mapToDbo(plan: Plan, userId: String): ConsumptionPlanDbo
}
