/*
 * Builds the "widget_activation" analytics tag, sending the size's enum name under the key
 * "widgetSize".
 */
package com.orange.omnis.library.analytics.telco.widget

import com.orange.omnis.library.analytics.AnalyticsTag

class WidgetActivation(widgetSize: WidgetSize) : AnalyticsTag("widget_activation",
        mapOf(
                "widgetSize" to widgetSize.name
        )
)
