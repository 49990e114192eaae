/*
 * Derives one campaign result from four sources: the remote-config campaign, the logged user, the
 * preferred plan and the Bloomreach segment names. A coroutine started at construction combines
 * these sources and overwrites the state flow on each emission. The result stays Loading until
 * every source has emitted at least once.
 */
package com.orange.omnis.universe.campaign.domain.service

import androidx.lifecycle.asFlow
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.universe.loyalty.ui.extensions.asMutable
import com.orange.omnis.library.common.utils.extensions.isEligible
import com.orange.omnis.osk.library.bloomreach.eligibility.BloomreachService
import com.orange.omnis.universe.campaign.data.model.CampaignResult
import com.orange.omnis.universe.campaign.domain.FirebaseRemoteConfigManager
import com.orange.omnis.universe.care.domain.CareService
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

internal class CampaignServiceImpl(
    careService: CareService,
    userService: UserService,
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
    private val bloomreachService: BloomreachService
) : CampaignService {

    /**
     * Backed by a MutableStateFlow, which the combine block writes to through asMutable.
     */
    override val campaignResult: StateFlow<CampaignResult> = MutableStateFlow(CampaignResult.Loading)

    private val scope = DefaultScope()

    init {
        scope.launch {
            // Recompute the campaign result whenever any of the sources emits
            combine(
                firebaseRemoteConfigManager.campaignResult,
                userService.loggedUser.asFlow(),
                careService.preferredPlan.asFlow(),
                bloomreachService.segmentNames
            ) { values ->
                val firebaseResult = values[0]
                // Combined values arrive untyped, so safe casts turn a missing or wrongly typed
                // value into null instead of throwing.
                val user = values[1] as? User
                val plan = values[2] as? Plan
                val segmentsNames = (values[3] as? List<*>)?.map { it.toString() }

                val campaignData = (firebaseResult as? CampaignResult.Success)?.campaignData

                // A logged-in user with no preferred plan yields Error. With no user, the plan may
                // be null and the items are still filtered.
                if (user != null && plan == null) {
                    campaignResult.asMutable().value = CampaignResult.Error
                } else {
                    // Items without eligibility rules are kept, and the others must pass
                    // isEligible for the plan and segments. A firebase result that is not Success
                    // contributes no items.
                    val campaignItems = campaignData?.items.orEmpty()
                        .asSequence()
                        .filter { it.eligibility?.isEligible(plan, segmentsNames) ?: true }
                        .toList()

                    // Error also covers the case where filtering removes every item; for example,
                    // two items that are both ineligible leave an empty list and give Error.
                    campaignResult.asMutable().value =
                        if (campaignItems.isNotEmpty() && campaignData != null) {
                            CampaignResult.Success(campaignData.copy(items = campaignItems))
                        } else CampaignResult.Error
                }
            }.collect { }
        }
    }
}
