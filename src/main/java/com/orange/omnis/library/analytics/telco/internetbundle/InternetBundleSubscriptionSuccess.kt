/*
 * Builds the int_bundle_subscribe_success analytics tag, recording the bundle name and bundle
 * price as string details without reformatting.
 */
package com.orange.omnis.library.analytics.telco.internetbundle

import com.orange.omnis.library.analytics.AnalyticsTag

class InternetBundleSubscriptionSuccess(bundleName: String, bundlePrice: String)

    : AnalyticsTag(name = "int_bundle_subscribe_success", details = mapOf("bundle_name" to bundleName, "bundle_price" to bundlePrice))
