/*
 * Handles the answer for one related-party user-info request in a batch that shares a pending
 * counter, a plan list and the related-party order. Each answer adds a plan to the shared list.
 * The answer that brings the counter to zero finishes the batch: it saves the plans, enriches
 * them, sorts them by related-party order and reports them on the main dispatcher.
 */
package com.orange.omnis.universe.care.data

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.eden.entities.RelatedMsisdnDto
import com.orange.omnis.eden.entities.UserInfoDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
private class RelatedPartyAccountCallback(
    private val requestCount: Ref.IntRef,
    private val retrievedPlans: MutableList<Plan>,
    private val onComplete: (Result<List<Plan>>) -> Unit,
    private val repository: CareRepositoryImpl,
    private val userId: String,
    private val userMainMsisdn: String,
    private val relatedParty: Ref.ObjectRef<List<RelatedMsisdnDto>>,
) : (String?, Result<UserInfoDto>) -> Unit {
    override fun invoke(msisdn: String?, result: Result<UserInfoDto>) {
        // The counter is decremented before any early exit, so every answer counts toward
        // completion, including failures and successes without an account.
        requestCount.element--
        // Map and add to retrievedPlans
        if (result.isSuccess) {
            // A successful answer with a null account adds nothing.
            result.getOrNull()?.account?.let { accountDto ->
                retrievedPlans.add(
                    repository.consumptionPlanMapper.mapFromDto(accountDto),
                )
            }
        }

        // On error, fall back to the cached plan for this msisdn, or a plan holding only the msisdn
        if (result.exceptionOrNull() != null && msisdn != null) {
            // A failure with a null msisdn adds nothing and is not reported on its own.
            val cachedUserPlans = repository.getCachedUserPlans(userId, userMainMsisdn)
            retrievedPlans.add(
                cachedUserPlans?.find { it.msisdn == msisdn }
                    ?: Plan(msisdn = msisdn, label = msisdn),
            )
        }

        if (requestCount.element == 0) {
            // If every answer added nothing, the batch fails with ResourceNotFound.
            if (retrievedPlans.isEmpty()) {
                onComplete(Result.failure(OmnisError.ResourceNotFound()))
            } else {
                // The inserts run concurrently, and awaitAll makes enrichment wait until all of
                // them finish.
                repository.scope.launch {
                    retrievedPlans.map { plan ->
                        async {
                            repository.consumptionPlanDao.insertIfNotExists(
                                repository.consumptionPlanMapper.mapToDbo(plan, userId),
                            )
                        }
                    }.awaitAll()
                    // Enrichment reads the whole retrievedPlans list, so it must come after every
                    // answer has arrived.
                    val enrichedPlans = repository.careDataMerger.getEnrichedPlans(userId, retrievedPlans)
                    // Keep the related party order
                    val plansSorted = enrichedPlans.sortedBy { plan ->
                        relatedParty.element.indexOfFirst { it.msisdn == plan.msisdn }
                    }
                    // With relatedParty [A, B] and plans [B, A], the indices are 1 and 0, so the
                    // order becomes [A, B]; a plan not found gets -1 and sorts first.
                    launch(Dispatchers.Main) {
                        onComplete(Result.success(plansSorted))
                    }
                }
            }
        }
    }
}
