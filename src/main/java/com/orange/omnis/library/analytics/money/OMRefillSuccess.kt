/*
 * Builds om_refill_success, storing the given amount string under the refillAmount key.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMRefillSuccess(
    amount: String
) : AnalyticsTag(
    name = "om_refill_success",
    details = mapOf("refillAmount" to amount)
)
