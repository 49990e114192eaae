/*
 * Analytics tag "credit_recharge_entry_screen", built from its name alone with no parameter map.
 */
package com.orange.omnis.library.analytics.inappcreditrecharge

import com.orange.omnis.library.analytics.AnalyticsTag

class CreditRechargeEntryScreen() : AnalyticsTag("credit_recharge_entry_screen")
