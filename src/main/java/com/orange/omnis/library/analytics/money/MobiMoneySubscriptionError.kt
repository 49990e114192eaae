/*
 * Builds the mobimoney_subscribe_error tag from the plan name, plan type name, error detail and
 * error code; here the two error arguments come first in the constructor.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.PlanType

class MobiMoneySubscriptionError(
    error_code: String,
    error_detail: String,
    planName: String,
    planType: PlanType
) : AnalyticsTag(
    name = "mobimoney_subscribe_error",
    details = mapOf(
        "plan_name" to planName, "plan_type" to planType.name, "error_detail" to error_detail, "error_code" to  error_code
    )
)
