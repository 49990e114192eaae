/*
 * Builds the claimed_deals_success tag, recording the partner as its only detail.
 */
package com.orange.omnis.library.analytics.telco.deals

import com.orange.omnis.library.analytics.AnalyticsTag

class ClaimedDealsSuccess(partner: String) : AnalyticsTag(
  name = "claimed_deals_success",
  details = mapOf("partner" to partner),
)
