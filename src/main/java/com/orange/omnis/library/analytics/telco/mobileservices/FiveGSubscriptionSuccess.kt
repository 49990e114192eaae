/*
 * Builds the ms_5g_subscribe_success analytics tag, with the bundle name and bundle price as its
 * two string details.
 */
package com.orange.omnis.library.analytics.telco.mobileservices

import com.orange.omnis.library.analytics.AnalyticsTag

class FiveGSubscriptionSuccess(bundleName: String, bundlePrice: String)

    : AnalyticsTag(name = "ms_5g_subscribe_success", details = mapOf("bundle_name" to bundleName, "bundle_price" to bundlePrice))
