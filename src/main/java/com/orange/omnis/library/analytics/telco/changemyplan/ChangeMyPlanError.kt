/*
 * Builds the myplan_change_error tag with the plan before and after the attempted change, plus the
 * error code.
 */
package com.orange.omnis.library.analytics.telco.changemyplan

import com.orange.omnis.library.analytics.AnalyticsTag

class ChangeMyPlanError(
    planBefore: String,
    planAfter: String,
    errorCode: String
): AnalyticsTag(
    name = "myplan_change_error",
    details = mapOf(
        "plan_before" to planBefore,
        "plan_after" to planAfter,
        "error_code" to errorCode
    )
)
