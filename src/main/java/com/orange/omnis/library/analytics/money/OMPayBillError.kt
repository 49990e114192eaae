/*
 * Builds om_pay_bill_error with the error code under the camelCase errorCode key.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMPayBillError(
    errorCode: String
) : AnalyticsTag(
    name = "om_pay_bill_error",
    details = mapOf("errorCode" to errorCode)
)
