/*
 * Builds the kappti_service_launch tag, holding the feature name and service name as its two
 * details.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMKapptiServiceLaunch(
    featureName: String,
    serviceName: String
) : AnalyticsTag(
    name = "kappti_service_launch",
    details = mapOf("feature_name" to featureName, "service_name" to serviceName)
)
