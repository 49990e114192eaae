package com.orange.omnis.library.analytics.telco.deals

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The event key is "redeemed_deals_success", not the class name, with partner only.
 */
class RedeemDealsSuccess(partner: String) : AnalyticsTag(
  tagKey = "redeemed_deals_success",
  tagValues = mapOf("partner" to partner),
)
