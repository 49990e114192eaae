/*
 * Analytics event 'festival_teasing_redirect' whose one parameter is the URL.
 */
package com.orange.omnis.library.analytics.festival

import com.orange.omnis.library.analytics.AnalyticsTag

class FestivalTeasingRedirect(url: String) : AnalyticsTag(
    "festival_teasing_redirect",
    mapOf("url" to url)
)
