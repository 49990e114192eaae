/*
 * Analytics event 'festival_activity_detail'; its parameter key is camelCase 'activityName',
 * unlike the other events.
 */
package com.orange.omnis.library.analytics.festival

import com.orange.omnis.library.analytics.AnalyticsTag

class FestivalActivityDetail(name: String) : AnalyticsTag(
    "festival_activity_detail",
    mapOf("activityName" to name)
)
