/*
 * Orders plans by where their msisdn appears among linked offers.
 */
package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.flamingo.entities.LinkedHeldTelcoMainOfferDto

internal class SortedByLinkedOffers(
    private val linkedOffers: List<LinkedHeldTelcoMainOfferDto>
) : Comparator<Plan> {
    override fun compare(o1: Plan, o2: Plan): Int {
        val o1Index = linkedOffers.indexOfFirst { it.identifier.value == o1.msisdn }
        val o2Index = linkedOffers.indexOfFirst { it.identifier.value == o2.msisdn }
        // Unmatched msisdns get -1 and sort first: with linked [A, B], plans B, M, A order as M,
        // A, B.
        return compareValues(o1Index, o2Index)
    }
}
