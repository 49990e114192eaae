/*
 * Analytics tag for the care widget, by default with no details and enabled.
 */
package com.orange.omnis.library.osk.carewidget.data

import com.orange.omnis.library.analytics.AnalyticsTag

internal class OskCareWidgetAnalyticsTag(
    tagName: String,
    detailsMap: Map<String, String> = emptyMap(),
    enabled: Boolean = true
) : AnalyticsTag(tagName, detailsMap, enabled)
