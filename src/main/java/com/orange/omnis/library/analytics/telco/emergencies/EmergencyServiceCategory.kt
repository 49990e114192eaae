package com.orange.omnis.library.analytics.telco.emergencies

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Reports the chosen emergency category as a single value.
 */
class EmergencyServiceCategory(emergencyCategory: String) : AnalyticsTag(
  tagKey = "emergency_service_category",
  tagValues = mapOf("emergency_category" to emergencyCategory),
)
