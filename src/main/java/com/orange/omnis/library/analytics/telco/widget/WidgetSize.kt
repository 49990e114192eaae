/*
 * Widget sizes whose names become the widget activation and deactivation tag values.
 */
package com.orange.omnis.library.analytics.telco.widget

enum class WidgetSize {
    SMALL,
    MEDIUM,
    LARGE
}
