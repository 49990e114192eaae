/*
 * Reports a failed option activation as an analytics tag with a fixed event name and five string
 * details.
 */
package com.orange.omnis.library.analytics.telco.options

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.OptionType
import com.orange.omnis.library.analytics.telco.PlanType

/**
 * Both enum arguments are sent by their declared constant name through name, so renaming a
 * constant changes the reported value.
 */
class OptionActivationError(
    errorCode: String,
    optionName: String,
    optionType: OptionType,
    planName: String,
    planType: PlanType
) : AnalyticsTag(
    name = "option_activation_error",
    details = mapOf(
        "error_code" to errorCode,
        "option_name" to optionName,
        "option_type" to optionType.name,
        "plan_name" to planName,
        "plan_type" to planType.name
    )
)
