/*
 * Builds the mobimoney_payment_success tag with the string amount, plan name and plan type name as
 * its details map.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.PlanType

class MobiMoneyTransferSuccess(
    amount: String,
    planName: String,
    planType: PlanType
) : AnalyticsTag(
    name = "mobimoney_payment_success",
    details = mapOf("amount" to amount, "plan_name" to planName, "plan_type" to planType.name)
)
