/*
 * Subclasses AnalyticsTag so custom criteria may hold null values, each passed on as an empty
 * string.
 */
package com.orange.omnis.outagedialog.ui.activity

import com.orange.omnis.library.analytics.AnalyticsTag

internal class OutageAnalyticsTag constructor(
    tag: String,
    customCriteria: Map<String, String?> = emptyMap(),
    enabled: Boolean = true
) : AnalyticsTag(tag, customCriteria.mapValues { it.value.orEmpty() }, enabled)
