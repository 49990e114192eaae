/*
 * Wraps a web-bridge event name and its string details as an AnalyticsTag, enabled by default.
 */
package com.orange.omnis.library.common.webviewutils.analytics

import com.orange.omnis.library.analytics.AnalyticsTag

class JSBridgeAnalyticsTag(
    tagName: String,
    detailsMap: Map<String, String> = mapOf(),
    enabled: Boolean = true
) : AnalyticsTag(tagName, detailsMap, enabled)
