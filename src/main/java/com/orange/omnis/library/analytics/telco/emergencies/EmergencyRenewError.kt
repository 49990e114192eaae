package com.orange.omnis.library.analytics.telco.emergencies

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Reports only the error id for a failed emergency renewal.
 */
class EmergencyRenewError(errorId: String) : AnalyticsTag(
  tagKey = "emergency_renew_error",
  tagValues = mapOf("error_id" to errorId),
)
