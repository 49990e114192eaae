/*
 * Builds the emergency_renew_error tag, reporting the error id under the error_id key.
 */
package com.orange.omnis.library.analytics.telco.emergencies

import com.orange.omnis.library.analytics.AnalyticsTag

class EmergencyRenewError(errorId: String) : AnalyticsTag(
  name = "emergency_renew_error",
  details = mapOf("error_id" to errorId),
)
