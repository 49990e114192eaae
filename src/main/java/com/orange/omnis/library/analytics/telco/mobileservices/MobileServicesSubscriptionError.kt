/*
 * Builds the mobile_services_subscribe_error analytics tag; its five details are the error code,
 * service name, bundle name, bundle status and bundle price, all passed through as given.
 */
package com.orange.omnis.library.analytics.telco.mobileservices

import com.orange.omnis.library.analytics.AnalyticsTag

class MobileServicesSubscriptionError(errorCode: String, serviceName: String, bundleName: String, bundleStatus: String, bundlePrice: String)

    : AnalyticsTag(name = "mobile_services_subscribe_error", details = mapOf("error_code" to errorCode, "service_name" to serviceName, "bundle_name" to bundleName, "bundle_status" to bundleStatus, "bundle_price" to bundlePrice))
