/*
 * Decides whether a festival item is shown for a plan by checking the eligibility of the item's
 * first present variant.
 */
package com.orange.omnis.universe.festival.domain.utils

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.library.common.utils.extensions.isEligible
import com.orange.omnis.universe.festival.data.FestivalUniverseItem

/**
 * Utility object providing eligibility checks for various items in the Festival Universe.
 */
object EligibilityUtils {

    /**
     * Only the first non-null variant is checked, in the order banner, card, default,
     * compactBanner. A missing eligibility, or no variant at all, counts as eligible.
     */
    fun isEligibleForPreferredPlan(item: FestivalUniverseItem, preferredPlan: Plan?): Boolean = item.run {
        when {
            banner != null -> banner!!.eligibility?.isEligible(preferredPlan) ?: true
            card != null -> card!!.eligibility?.isEligible(preferredPlan) ?: true
            default != null -> default!!.eligibility?.isEligible(preferredPlan) ?: true
            compactBanner != null -> compactBanner!!.eligibility?.isEligible(preferredPlan) ?: true
            else -> true
        }
    }
}
