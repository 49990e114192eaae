/*
 * Builds the emergency_bundle_category tag, carrying the given bundle category as its only detail.
 */
package com.orange.omnis.library.analytics.telco.emergencies

import com.orange.omnis.library.analytics.AnalyticsTag

class EmergencyBundleCategory(bundleCategory: String) : AnalyticsTag(
  name = "emergency_bundle_category",
  details = mapOf("bundle_category" to bundleCategory),
)
