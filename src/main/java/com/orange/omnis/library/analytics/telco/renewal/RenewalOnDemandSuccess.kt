/*
 * Reports an on-demand renewal success as "renewal_success", sending the amount under the key
 * "early_renewal_amount".
 */
package com.orange.omnis.library.analytics.telco.renewal

import com.orange.omnis.library.analytics.AnalyticsTag

class RenewalOnDemandSuccess(amount: String, planName: String) : AnalyticsTag(
    name = "renewal_success",
    details = mapOf(
        "early_renewal_amount" to amount,
        "plan_name" to planName
    )
)
