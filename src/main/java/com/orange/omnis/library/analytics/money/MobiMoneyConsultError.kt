/*
 * Builds the mobimoney_check_balance_error tag, passing the plan name, plan type name, error
 * detail and error code to AnalyticsTag as a string map.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.PlanType

class MobiMoneyConsultError(
    planName: String,
    planType: PlanType,
    error_code: String,
    error_detail: String
) : AnalyticsTag(
    name = "mobimoney_check_balance_error",
    details = mapOf(
        "plan_name" to planName, "plan_type" to planType.name, "error_detail" to error_detail, "error_code" to  error_code
    )
)
