/*
 * Analytics tag "credit_recharge_payment_option_selected", which records the chosen payment type
 * string under "payment_type".
 */
package com.orange.omnis.library.analytics.inappcreditrecharge

import com.orange.omnis.library.analytics.AnalyticsTag

class CreditRechargePaymentOptionSelected(paymentType: String) : AnalyticsTag("credit_recharge_payment_option_selected",
        mapOf("payment_type" to paymentType)
)
