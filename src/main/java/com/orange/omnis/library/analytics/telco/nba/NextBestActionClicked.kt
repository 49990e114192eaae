/*
 * Builds an analytics tag for a next-best-action click; its only detail is the service name, under
 * "service_name".
 */
package com.orange.omnis.library.analytics.telco.nba

import com.orange.omnis.library.analytics.AnalyticsTag

class NextBestActionClicked(serviceName: String) : AnalyticsTag(
    name = "next_best_action_action",
    details = mapOf(
        "service_name" to serviceName
    )
)
