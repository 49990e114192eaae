/*
 * Builds the emergency_sos_help_support tag, recording the support service type as its only
 * detail.
 */
package com.orange.omnis.library.analytics.telco.emergencies

import com.orange.omnis.library.analytics.AnalyticsTag

class EmergencyHelpAndSupport(supportServiceType: String) : AnalyticsTag(
  name = "emergency_sos_help_support",
  details = mapOf("support_service_type" to supportServiceType),
)
