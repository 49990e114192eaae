/*
 * Analytics tag "credit_recharge_payment_error", built from its name alone with no error detail.
 */
package com.orange.omnis.library.analytics.inappcreditrecharge

import com.orange.omnis.library.analytics.AnalyticsTag

class CreditRechargePaymentError() : AnalyticsTag("credit_recharge_payment_error")
