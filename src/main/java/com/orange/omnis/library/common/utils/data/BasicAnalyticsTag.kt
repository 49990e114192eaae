/*
 * Analytics tag that hands its name, details and enabled flag straight to its parent.
 */
package com.orange.omnis.library.common.utils.data

import com.orange.omnis.library.analytics.AnalyticsTag

class BasicAnalyticsTag(
    tagName : String,
    detailsMap : Map<String, String> = emptyMap(),
    enabled : Boolean = true
) : AnalyticsTag(tagName, detailsMap, enabled)
