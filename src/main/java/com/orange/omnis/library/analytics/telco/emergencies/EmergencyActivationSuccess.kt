/*
 * Builds the emergency_activation_success tag, turning every argument into a string so that the
 * details map holds only strings.
 */
package com.orange.omnis.library.analytics.telco.emergencies

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.EmergencyServiceType
import com.orange.omnis.library.analytics.telco.PlanType

class EmergencyActivationSuccess @JvmOverloads constructor(
  bundleName: String,
  amount: Number,
  fees: Number,
  emergencyServiceType: EmergencyServiceType,
  planName: String,
  planType: PlanType,
  bundleValidity: String? = null
) : AnalyticsTag(
  name = "emergency_activation_success",
  details = mapOf(
    "bundle_name" to bundleName,
    "bundle_validity" to bundleValidity.orEmpty(),
    "amount" to amount.toString(),
    "fees" to fees.toString(),
    "emergency_type" to emergencyServiceType.name,
    "plan_name" to planName,
    "plan_type" to planType.name
  ),
)
