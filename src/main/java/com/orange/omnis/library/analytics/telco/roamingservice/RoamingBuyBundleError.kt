package com.orange.omnis.library.analytics.telco.roamingservice

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * AnalyticsTag definition to track error in buying bundle
 */
class RoamingBuyBundleError(errorCode: String, bundleName: String, bundlePrice: String) :
    AnalyticsTag(
        name = "roaming_buy_bundle_error",
        details = mapOf(
            "error_code" to errorCode,
            "bundle_name" to bundleName,
            "bundle_price" to bundlePrice
        )
    )
