/*
 * Orders plans by their msisdn's position in the saved ordered msisdn list.
 */
package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.universe.care.database.ConsumptionPlanDbo
import kotlin.jvm.internal.Ref

internal class SortedByOrderedMsisdns(
    private val dbo: ConsumptionPlanDbo,
    private val enrichedPlans: Ref.ObjectRef<List<Plan>>
) : Comparator<Plan> {
    override fun compare(o1: Plan, o2: Plan): Int {
        // Plans whose msisdn is not in the saved order go last
        val fallbackIndex = enrichedPlans.element.size

        val o1Index = dbo.orderedMsisdns.indexOf(o1.msisdn).takeIf { it >= 0 } ?: fallbackIndex
        val o2Index = dbo.orderedMsisdns.indexOf(o2.msisdn).takeIf { it >= 0 } ?: fallbackIndex
        // With saved order [B, A] and three enriched plans, B gets 0, A 1 and an unsaved C 3,
        // giving B, A, C.
        return compareValues(o1Index, o2Index)
    }
}
