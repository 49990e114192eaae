/*
 * Builds the om_redirect_service_info tag, whose single detail is the universe's name under the
 * universe key.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.AnalyticsUniverse

class OMRedirectServiceInfo(
    universe: AnalyticsUniverse,
) : AnalyticsTag(
    name = "om_redirect_service_info",
    details = mapOf("universe" to universe.name)
)
