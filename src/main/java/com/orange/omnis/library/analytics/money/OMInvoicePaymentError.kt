/*
 * Builds om_invoices_payment_error; its keys are camelCase planName and planType, and an omitted
 * error detail or code defaults to an empty string.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.PlanType

class OMInvoicePaymentError(
    planName: String,
    planType: PlanType,
    errorDetail: String = "",
    errorCode: String = ""
) : AnalyticsTag(
    name = "om_invoices_payment_error",
    details = mapOf("planName" to planName, "planType" to planType.name, "error_detail" to errorDetail, "error_code" to errorCode)
)
