package com.orange.omnis.library.analytics.telco.widget

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The app was opened from its widget. An event with no parameters.
 */
class WidgetRedirection : AnalyticsTag("widget_redirection")
