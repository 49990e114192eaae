/*
 * Builds the redeemed_deals_success tag, recording the partner as its only detail.
 */
package com.orange.omnis.library.analytics.telco.deals

import com.orange.omnis.library.analytics.AnalyticsTag

class RedeemDealsSuccess(partner: String) : AnalyticsTag(
  name = "redeemed_deals_success",
  details = mapOf("partner" to partner),
)
