package com.orange.omnis.library.analytics.telco.emergencies

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Reports the chosen emergency bundle category as a single value.
 */
class EmergencyBundleCategory(bundleCategory: String) : AnalyticsTag(
  tagKey = "emergency_bundle_category",
  tagValues = mapOf("bundle_category" to bundleCategory),
)
