package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Only the error code is reported, under the camelCase errorCode key.
 */
class OMPayBillError(
    errorCode: String
) : AnalyticsTag(
    tagName = "om_pay_bill_error",
    data = mapOf("errorCode" to errorCode)
)
