/*
 * Analytics tag "credit_recharge_payment_options", built from its name alone with no parameter
 * map.
 */
package com.orange.omnis.library.analytics.inappcreditrecharge

import com.orange.omnis.library.analytics.AnalyticsTag

class CreditRechargePaymentOptions() : AnalyticsTag("credit_recharge_payment_options")
