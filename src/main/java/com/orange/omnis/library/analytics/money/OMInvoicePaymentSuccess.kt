/*
 * Builds om_invoices_payment_success; the amount is turned to text with toString, so a null amount
 * is stored as the string "null".
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.PlanType

class OMInvoicePaymentSuccess(
    planName: String,
    planType: PlanType,
    amount: Number?
) : AnalyticsTag(
    name = "om_invoices_payment_success",
    details = mapOf("planName" to planName, "planType" to planType.name, "amount" to amount.toString())
)
