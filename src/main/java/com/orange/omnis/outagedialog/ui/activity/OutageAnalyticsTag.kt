package com.orange.omnis.outagedialog.ui.activity

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Defaults give a tag with no details that is enabled unless told otherwise.
 */
internal class OutageAnalyticsTag constructor(
    tagName: String,
    detailsMap: Map<String, String> = emptyMap(),
    enabled: Boolean = true
) : AnalyticsTag(tagName, detailsMap, enabled)
