/*
 * Builds the ms_5g_unsubscribe_error analytics tag, passing the error code, bundle name and bundle
 * price through unchanged as string details.
 */
package com.orange.omnis.library.analytics.telco.mobileservices

import com.orange.omnis.library.analytics.AnalyticsTag

class FiveGUnSubscriptionError(errorCode: String, bundleName: String, bundlePrice: String)

    : AnalyticsTag(name = "ms_5g_unsubscribe_error", details = mapOf("error_code" to errorCode, "bundle_name" to bundleName, "bundle_price" to bundlePrice))
