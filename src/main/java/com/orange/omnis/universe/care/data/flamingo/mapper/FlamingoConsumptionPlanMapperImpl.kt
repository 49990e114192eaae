/*
 * Builds domain plans from Flamingo's held offers and a plan's database row from a plan. A main
 * offer fills most plan fields. A linked offer fills only the id, name, type id and msisdn, so the
 * other fields keep Plan's defaults.
 */
package com.orange.omnis.universe.care.data.flamingo.mapper

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.flamingo.entities.HeldTelcoMainOfferDto
import com.orange.omnis.flamingo.entities.LinkedHeldTelcoMainOfferDto
import com.orange.omnis.universe.care.database.ConsumptionPlanDbo

/**
 * The implementation that Mappers.getMapper finds by its name.
 */
class FlamingoConsumptionPlanMapperImpl : FlamingoConsumptionPlanMapper() {

    /**
     * The plan type comes from the rating type's name through Plan.Type.fromValue. toMutableList
     * copies the special statuses into a new list, and a null list stays null.
     */
    override fun mapMainPlanFromDto(heldTelcoMainOfferDto: HeldTelcoMainOfferDto): Plan = Plan(
        id = heldTelcoMainOfferDto.identifier.value,
        name = heldTelcoMainOfferDto.productOffering.name,
        type = Plan.Type.fromValue(heldTelcoMainOfferDto.ratingType.name),
        typeId = heldTelcoMainOfferDto.productOffering.id,
        description = heldTelcoMainOfferDto.description,
        msisdn = heldTelcoMainOfferDto.identifier.value,
        validityDate = heldTelcoMainOfferDto.nextRenewalDate,
        specialStatuses = heldTelcoMainOfferDto.specialStatuses?.toMutableList()
    )

    override fun mapLinkedPlanFromDto(linkedHeldTelcoMainOfferDto: LinkedHeldTelcoMainOfferDto): Plan = Plan(
        id = linkedHeldTelcoMainOfferDto.identifier.value,
        name = linkedHeldTelcoMainOfferDto.productOfferingName,
        typeId = linkedHeldTelcoMainOfferDto.productOfferingId,
        msisdn = linkedHeldTelcoMainOfferDto.identifier.value
    )

    /**
     * Gives one plan per offer, in the same order; an empty list gives an empty list.
     */
    override fun mapLinkedPlansFromDto(linkedHeldTelcoMainOfferDtos: List<LinkedHeldTelcoMainOfferDto>): List<Plan> =
        linkedHeldTelcoMainOfferDtos.map(::mapLinkedPlanFromDto)

    /**
     * Only id, userId and label are set, so every other column of the row takes
     * ConsumptionPlanDbo's default values.
     */
    override fun mapToDbo(plan: Plan, userId: String): ConsumptionPlanDbo =
        ConsumptionPlanDbo(id = plan.id, userId = userId, label = plan.label)
}
