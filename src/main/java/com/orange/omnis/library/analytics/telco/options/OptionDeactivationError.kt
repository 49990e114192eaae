/*
 * Reports a failed option deactivation with an error code, option name, plan name and plan type.
 */
package com.orange.omnis.library.analytics.telco.options

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.PlanType

/**
 * No option type is recorded here, unlike activation errors; the plan type is sent as its enum
 * constant name.
 */
class OptionDeactivationError(
    errorCode: String,
    optionName: String,
    planName: String,
    planType: PlanType
) : AnalyticsTag(
    name = "option_deactivation_error",
    details = mapOf(
        "error_code" to errorCode,
        "option_name" to optionName,
        "plan_name" to planName,
        "plan_type" to planType.name
    )
)
