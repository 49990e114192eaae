/*
 * Builds the emergency_renew_success tag from the renewal amount, which is passed in as a string,
 * and the user's offer name.
 */
package com.orange.omnis.library.analytics.telco.emergencies

import com.orange.omnis.library.analytics.AnalyticsTag

class EmergencyRenewSuccess(renewAmount: String, userOfferName: String) : AnalyticsTag(
  name = "emergency_renew_success",
  details = mapOf("renew_amount" to renewAmount, "user_offer_name" to userOfferName),
)
