/*
 * Reports a successful option deactivation, sending the option name, plan name and plan type
 * constant name as string details.
 */
package com.orange.omnis.library.analytics.telco.options

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.PlanType

class OptionDeactivationSuccess(
    optionName: String,
    planName: String,
    planType: PlanType
) : AnalyticsTag(
    name = "option_deactivation_success",
    details = mapOf(
        "option_name" to optionName,
        "plan_name" to planName,
        "plan_type" to planType.name
    )
)
