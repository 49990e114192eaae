/*
 * Finishes plan loading by enriching every retrieved plan concurrently, then reading the merged
 * enriched plans, ordering them by the linked offers and passing them with the callback to
 * getSortedEnrichedPlans on the main dispatcher.
 */
package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.flamingo.entities.LinkedHeldTelcoMainOfferDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun FlamingoCareRepository.sortPlansContinuation(retrievedPlans: List<Plan>, userId: String, userMainMsisdn: String, onComplete: (Result<List<Plan>>) -> Unit, linkedOffers: List<LinkedHeldTelcoMainOfferDto>) {
    // coroutineScope waits for every enrichPlan call, so the merger is queried only after
    // enrichment ends.
    coroutineScope {
        retrievedPlans.map { async { it.enrichPlan(userId) } }.awaitAll()
    }

    val sortedPlans = careDataMerger.getEnrichedPlans(userId, retrievedPlans)
        .sortedWith(linkedOffers.compareByLinkedOffers())

    getSortedEnrichedPlans(userId, userMainMsisdn, sortedPlans, Dispatchers.Main, onComplete)
}
