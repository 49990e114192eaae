package com.orange.omnis.library.analytics.telco.widget

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The widget was refreshed. An event with no parameters.
 */
class WidgetRefresh : AnalyticsTag("widget_refresh")
