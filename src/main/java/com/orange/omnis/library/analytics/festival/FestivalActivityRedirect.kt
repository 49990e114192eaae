/*
 * Analytics event 'festival_activity_redirect' carrying only the target URL.
 */
package com.orange.omnis.library.analytics.festival

import com.orange.omnis.library.analytics.AnalyticsTag

class FestivalActivityRedirect(url: String) : AnalyticsTag(
    "festival_activity_redirect",
    mapOf("url" to url)
)
