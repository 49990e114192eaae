/*
 * Analytics tag "credit_recharge_credit_select", built from its name alone with no parameter map.
 */
package com.orange.omnis.library.analytics.inappcreditrecharge

import com.orange.omnis.library.analytics.AnalyticsTag

class CreditRechargeCreditSelect() : AnalyticsTag("credit_recharge_credit_select")
