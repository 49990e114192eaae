/*
 * Builds the emergency_service_category tag, carrying the emergency category as its only detail.
 */
package com.orange.omnis.library.analytics.telco.emergencies

import com.orange.omnis.library.analytics.AnalyticsTag

class EmergencyServiceCategory(emergencyCategory: String) : AnalyticsTag(
  name = "emergency_service_category",
  details = mapOf("emergency_category" to emergencyCategory),
)
