/*
 * Analytics tag "credit_recharge_credit_select_amount"; the amount string is passed unchanged as
 * "amount".
 */
package com.orange.omnis.library.analytics.inappcreditrecharge

import com.orange.omnis.library.analytics.AnalyticsTag

class CreditRechargeCreditSelectAmount(amount: String) : AnalyticsTag("credit_recharge_credit_select_amount",
        mapOf("amount" to amount)
)
