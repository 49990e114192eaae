/*
 * Builds om_pay_bill_success, storing the given amount string under the paymentAmount key.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMPayBillSuccess(
    amount: String
) : AnalyticsTag(
    name = "om_pay_bill_success",
    details = mapOf("paymentAmount" to amount)
)
