/*
 * Builds an analytics tag for the next-best-action show-more button; its only detail is the
 * service name.
 */
package com.orange.omnis.library.analytics.telco.nba

import com.orange.omnis.library.analytics.AnalyticsTag

class NextBestActionShowMoreButton(serviceName: String) : AnalyticsTag(
    name = "next_best_action_show_more_button",
    details = mapOf(
        "service_name" to serviceName
    )
)
