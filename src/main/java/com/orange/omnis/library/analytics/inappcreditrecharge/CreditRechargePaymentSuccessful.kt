/*
 * Analytics tag "credit_recharge_payment_successful", built from its name alone with no parameter
 * map.
 */
package com.orange.omnis.library.analytics.inappcreditrecharge

import com.orange.omnis.library.analytics.AnalyticsTag

class CreditRechargePaymentSuccessful() : AnalyticsTag("credit_recharge_payment_successful")
