/*
 * Handles the main account lookup for a user's plans: on success it records the related parties
 * and the expected response count in refs shared with the caller, reports the main MSISDN, then
 * requests each related party's account and reports it the same way.
 */
package com.orange.omnis.universe.care.data

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.eden.entities.RelatedMsisdnDto
import com.orange.omnis.eden.entities.UserInfoDto
import kotlin.jvm.internal.Ref

private class UserPlansAccountCallback(
    private val relatedParty: Ref.ObjectRef<List<RelatedMsisdnDto>>,
    private val requestCount: Ref.IntRef,
    private val onGetRelatedPartyAccountComplete: (String, Result<UserInfoDto>) -> Unit,
    private val userMainMsisdn: String,
    private val impl: CareRepositoryImpl,
    private val onComplete: (Result<List<Plan>>) -> Unit
) : (Result<UserInfoDto>) -> Unit {

    override fun invoke(accountDtoResult: Result<UserInfoDto>) {
        if (accountDtoResult.isSuccess) {
            val account = accountDtoResult.getOrThrow()
            relatedParty.element = account.account?.relatedParty ?: emptyList()
            // The main MSISDN plus one per related party, so two related parties give 3; it is set
            // before the first report.
            requestCount.element = 1 + relatedParty.element.size
            // notify for account's main MSISDN
            onGetRelatedPartyAccountComplete(userMainMsisdn, accountDtoResult)
            // notify for each related party MSISDN
            for (msisdn in relatedParty.element) {
                impl.edenRepository.getAccountAndBalances(msisdn.msisdn, impl.getLanguage()) {
                    onGetRelatedPartyAccountComplete(msisdn.msisdn, it)
                }
            }
        }
        // A failed lookup goes straight to onComplete.
        accountDtoResult.exceptionOrNull()?.let {
            onComplete(Result.failure(it))
        }
    }
}
