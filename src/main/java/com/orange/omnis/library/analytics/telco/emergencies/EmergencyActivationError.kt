/*
 * Builds the emergency_activation_error tag from the error code, the bundle name, the plan name,
 * and the service and plan types.
 */
package com.orange.omnis.library.analytics.telco.emergencies

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.EmergencyServiceType
import com.orange.omnis.library.analytics.telco.PlanType

class EmergencyActivationError(
  errorCode: String,
  bundleName: String,
  emergencyServiceType: EmergencyServiceType,
  planName: String,
  planType: PlanType
) : AnalyticsTag(
  name = "emergency_activation_error",
  details = mapOf(
    "error_code" to errorCode,
    "bundle_name" to bundleName,
    "emergency_type" to emergencyServiceType.name,
    "plan_name" to planName,
    "plan_type" to planType.name
  ),
)
