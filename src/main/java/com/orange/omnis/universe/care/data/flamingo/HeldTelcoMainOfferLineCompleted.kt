package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.flamingo.entities.HeldTelcoMainOfferDto

/**
 * Callback for a held main offer answer. It adds the mapped plan to the shared list, then sorts it
 * using the offer's linked lines. A null list of linked lines counts as empty. On failure the list
 * is sorted as it is, which fails when it is empty.
 */
internal class HeldTelcoMainOfferLineCompleted internal constructor(
    private val retrievedPlans: MutableList<Plan>,
    private val repository: FlamingoCareRepository,
    private val onComplete: (Result<List<Plan>>) -> Unit,
    private val userId: String,
    private val userMainMsisdn: String
) : (
    String,
    String,
    Result<HeldTelcoMainOfferDto>
) -> Unit {
    override fun invoke(msisdn: String, pricePlanName: String, offer: Result<HeldTelcoMainOfferDto>) {
        offer.onSuccess {
            retrievedPlans += repository.consumptionPlanMapper.mapMainPlanFromDto(it)

            repository.sortPlans(
                retrievedPlans,
                onComplete,
                userId,
                it.linkedHeldTelcoMainOffers ?: emptyList(),
                userMainMsisdn
            )
        }
        offer.onFailure {
            repository.sortPlans(retrievedPlans, onComplete, userId, emptyList(), userMainMsisdn)
        }
    }
}
