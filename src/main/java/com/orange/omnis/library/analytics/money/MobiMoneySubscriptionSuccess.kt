/*
 * Builds the mobimoney_subscribe_success tag, handing the plan name and plan type name to
 * AnalyticsTag as details.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.PlanType

class MobiMoneySubscriptionSuccess(
    planName: String,
    planType: PlanType
) : AnalyticsTag(
    name = "mobimoney_subscribe_success",
    details = mapOf("plan_name" to planName, "plan_type" to planType.name)
)
