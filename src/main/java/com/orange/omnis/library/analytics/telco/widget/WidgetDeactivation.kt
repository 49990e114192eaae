/*
 * Builds the "widget_deactivation" analytics tag, sending the size's enum name under "widgetSize".
 */
package com.orange.omnis.library.analytics.telco.widget

import com.orange.omnis.library.analytics.AnalyticsTag

class WidgetDeactivation(widgetSize: WidgetSize) : AnalyticsTag("widget_deactivation",
        mapOf(
                "widgetSize" to widgetSize.name
        )
)
