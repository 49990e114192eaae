/*
 * Analytics event 'festival_application' with one 'application' parameter holding the given
 * string.
 */
package com.orange.omnis.library.analytics.festival

import com.orange.omnis.library.analytics.AnalyticsTag

class FestivalApplication(app: String) : AnalyticsTag(
    "festival_application",
    mapOf("application" to app)
)
