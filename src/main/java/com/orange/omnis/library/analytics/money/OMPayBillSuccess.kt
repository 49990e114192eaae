package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * amount is reported unchanged under paymentAmount, not under the amount key used elsewhere.
 */
class OMPayBillSuccess(
    amount: String
) : AnalyticsTag(
    tagName = "om_pay_bill_success",
    data = mapOf("paymentAmount" to amount)
)
