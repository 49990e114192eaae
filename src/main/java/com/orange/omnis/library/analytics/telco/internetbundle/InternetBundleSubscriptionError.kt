/*
 * Builds the int_bundle_subscribe_error analytics tag, with the error code, bundle name and bundle
 * price passed into details as the given strings.
 */
package com.orange.omnis.library.analytics.telco.internetbundle

import com.orange.omnis.library.analytics.AnalyticsTag

class InternetBundleSubscriptionError(errorCode: String, bundleName: String, bundlePrice: String) 
    : AnalyticsTag(name = "int_bundle_subscribe_error", details = mapOf("error_code" to errorCode, "bundle_name" to bundleName, "bundle_price" to bundlePrice))
