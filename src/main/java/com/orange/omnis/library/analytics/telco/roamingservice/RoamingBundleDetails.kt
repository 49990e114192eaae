package com.orange.omnis.library.analytics.telco.roamingservice

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * AnalyticsTag definition to track details of bundle
 */
class RoamingBundleDetails(bundleName: String) : AnalyticsTag(
    name = "roaming_bundle_details",
    details = mapOf(
        "bundle_name" to bundleName
    )
)
