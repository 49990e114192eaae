package com.orange.omnis.library.analytics.telco.roamingservice

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * AnalyticsTag definition to track a successful bundle purchase
 */
class RoamingBuyBundleSuccess(bundleName: String, bundlePrice: String) : AnalyticsTag(
    name = "roaming_buy_bundle_success",
    details = mapOf(
        "bundle_name" to bundleName,
        "bundle_price" to bundlePrice
    )
)
