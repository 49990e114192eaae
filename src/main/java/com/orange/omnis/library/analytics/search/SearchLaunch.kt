/*
 * Builds the search_launch tag; result is sent as the text "true" or "false", and featureName
 * defaults to an empty string.
 */
package com.orange.omnis.library.analytics.search

import com.orange.omnis.library.analytics.AnalyticsTag

class SearchLaunch(keyword: String, result: Boolean, featureName: String = ""): AnalyticsTag(
    name = "search_launch",
    details = mapOf(
        "keyword" to keyword,
        "result" to result.toString(),
        "feature_name" to featureName
    )
)
