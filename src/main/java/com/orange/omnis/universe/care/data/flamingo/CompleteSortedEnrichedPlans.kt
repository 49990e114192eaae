/*
 * Hands the list in the shared reference to onComplete wrapped in a successful Result.
 */
package com.orange.omnis.universe.care.data.flamingo

import com.orange.omnis.domain.user.Plan
import kotlin.jvm.internal.Ref

internal fun completeSortedEnrichedPlans(
    onComplete: (Result<List<Plan>>) -> Unit,
    enrichedPlans: Ref.ObjectRef<List<Plan>>
) {
    onComplete(enrichedPlans.element.runCatching { this })
}
