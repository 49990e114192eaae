/*
 * Builds the mobimoney_check_balance_success tag with only the plan name and plan type name as
 * details.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.PlanType

class MobiMoneyConsultSuccess(
    planName: String,
    planType: PlanType
) : AnalyticsTag(
    name = "mobimoney_check_balance_success",
    details = mapOf("plan_name" to planName, "plan_type" to planType.name)
)
