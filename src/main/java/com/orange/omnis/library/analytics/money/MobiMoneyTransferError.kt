/*
 * Builds the mobimoney_payment_error tag; the amount arrives as a string and is stored unchanged
 * beside the plan name, plan type name, error detail and code.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.PlanType

class MobiMoneyTransferError(
    amount: String,
    planName: String,
    planType: PlanType,
    error_code: String,
    error_detail: String
) : AnalyticsTag(
    name = "mobimoney_payment_error",
    details = mapOf(
        "amount" to amount, "plan_name" to planName, "plan_type" to planType.name, "error_detail" to error_detail, "error_code" to  error_code
    )
)
