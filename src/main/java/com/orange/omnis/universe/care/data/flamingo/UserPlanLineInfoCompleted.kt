/*
 * Collects one plan per line information answer into a shared list and sorts it once all pending
 * requests are answered. Each call decrements the shared counter. It appends a plan mapped from
 * the held main offer on success, or a fallback on failure. When the counter reaches zero, it
 * calls sortPlans with the shared linked offers.
 */
package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.flamingo.entities.LineInformationDto
import com.orange.omnis.flamingo.entities.LinkedHeldTelcoMainOfferDto
import kotlin.jvm.internal.Ref

internal class UserPlanLineInfoCompleted internal constructor(
    private val requestCount: Ref.IntRef,
    private val repository: FlamingoCareRepository,
    private val retrievedPlans: MutableList<Plan>,
    private val onComplete: (Result<List<Plan>>) -> Unit,
    private val userId: String,
    private val linkedOffers: Ref.ObjectRef<List<LinkedHeldTelcoMainOfferDto>>,
    private val userMainMsisdn: String
) : (
    String,
    String,
    Result<LineInformationDto>
) -> Unit {
    override fun invoke(msisdn: String, name: String, lineInfo: Result<LineInformationDto>) {
        requestCount.element--

        lineInfo.onSuccess {
            retrievedPlans += repository.consumptionPlanMapper.mapMainPlanFromDto(it.heldTelcoMainOffer)
        }

        lineInfo.onFailure {
            // Fall back to the cached plan, or a minimal one built from the line identity
            val cachedUserPlans = repository.getCachedUserPlans(userId, userMainMsisdn)
            val cachedPlan = cachedUserPlans?.find { it.msisdn == msisdn }

            // The msisdn and name arguments are used only here; a null cached list also leads to
            // the minimal plan.
            retrievedPlans += cachedPlan ?: Plan(msisdn, name, msisdn = msisdn)
        }

        // Sort once every pending line request has answered
        if (requestCount.element == 0) {
            repository.sortPlans(retrievedPlans, onComplete, userId, linkedOffers.element, userMainMsisdn)
        }
    }
}
