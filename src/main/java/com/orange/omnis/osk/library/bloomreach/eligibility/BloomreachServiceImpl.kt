/*
 * Publishes the user's segment names by matching campaign segmentations from remote config against
 * the user's preferred plan. Construction launches a coroutine that never stops collecting. Each
 * new value from either source re-runs the block and may start a fresh repository request, whose
 * callback overwrites segmentNames.
 */
package com.orange.omnis.osk.library.bloomreach.eligibility

import androidx.lifecycle.asFlow
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.osk.library.bloomreach.eligibility.data.CampaignSegmentationsResult
import com.orange.omnis.universe.care.domain.CareService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class BloomreachServiceImpl(
    firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
    careService: CareService,
    bloomreachRepository: BloomreachRepository,
) : BloomreachService {
    /**
     * Starts empty and keeps its last value whenever a combination is skipped.
     */
    override val segmentNames = MutableStateFlow<List<String>>(emptyList())

    init {
        DefaultScope().launch {
            // combine emits only after both sources have produced at least one value.
            combine(
                firebaseRemoteConfigManager.segmentationsResult,
                careService.preferredPlan.asFlow(),
            ) { segmentationsResult, preferredPlan ->
                val campaignNames =
                    (segmentationsResult as? CampaignSegmentationsResult.Success)
                        ?.campaignSegmentationsData
                        ?.map { it.id ?: "" }

                // Takes the second underscore-separated piece of the plan type, so "a_b_c" yields
                // "b". A type with no underscore yields null, and no request is made.
                val userSegmentations = preferredPlan?.typeId?.split("_")?.getOrNull(1)

                if (campaignNames != null && userSegmentations != null) {
                    bloomreachRepository.getUserSegments(
                        userSegmentations,
                        campaignNames,
                    ) { result ->
                        segmentNames.value =
                            result.getOrNull()?.results?.mapNotNull { it.value }
                                ?: emptyList()
                    }
                }
            }.collect()
        }
    }
}
