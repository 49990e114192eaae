package com.orange.omnis.library.analytics.telco.emergencies

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The event key carries "sos", although the class name does not.
 */
class EmergencyHelpAndSupport(supportServiceType: String) : AnalyticsTag(
  tagKey = "emergency_sos_help_support",
  tagValues = mapOf("support_service_type" to supportServiceType),
)
