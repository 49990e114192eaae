package com.orange.omnis.library.analytics.telco.changemyplan

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Sends both plans as given strings under plan_before and plan_after.
 */
class ChangeMyPlanSuccess(
    planBefore: String,
    planAfter: String
): AnalyticsTag(
    catalog = "myplan_change_success",
    args = mapOf(
        "plan_before" to planBefore,
        "plan_after" to planAfter
    )
)
