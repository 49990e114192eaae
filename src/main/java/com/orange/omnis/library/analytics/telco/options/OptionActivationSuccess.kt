/*
 * Reports a successful option activation as an analytics tag whose details map holds only strings.
 */
package com.orange.omnis.library.analytics.telco.options

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.OptionType
import com.orange.omnis.library.analytics.telco.PlanType

/**
 * amount is converted with toString(), so an Int 5 is sent as "5" but a Double 5.0 is sent as
 * "5.0".
 */
class OptionActivationSuccess(
    optionName: String,
    amount: Number,
    optionType: OptionType,
    planName: String,
    planType: PlanType
) : AnalyticsTag(
    name = "option_activation_success",
    details = mapOf(
        "option_name" to optionName,
        "amount" to amount.toString(),
        "option_type" to optionType.name,
        "plan_name" to planName,
        "plan_type" to planType.name
    )
)
