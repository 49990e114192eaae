/*
 * Builds the mobile_services_subscribe_success analytics tag, with the service name, bundle name,
 * bundle status and bundle price stored as given in four string details.
 */
package com.orange.omnis.library.analytics.telco.mobileservices

import com.orange.omnis.library.analytics.AnalyticsTag

class MobileServicesSubscriptionSuccess(serviceName: String, bundleName: String, bundleStatus: String, bundlePrice: String)

    : AnalyticsTag(name = "mobile_services_subscribe_success", details = mapOf("service_name" to serviceName, "bundle_name" to bundleName, "bundle_status" to bundleStatus, "bundle_price" to bundlePrice))
