/*
 * Builds the myplan_change_success tag, sending the previous and new plans under plan_before and
 * plan_after.
 */
package com.orange.omnis.library.analytics.telco.changemyplan

import com.orange.omnis.library.analytics.AnalyticsTag

class ChangeMyPlanSuccess(
    planBefore: String,
    planAfter: String
): AnalyticsTag(
    name = "myplan_change_success",
    details = mapOf(
        "plan_before" to planBefore,
        "plan_after" to planAfter
    )
)
