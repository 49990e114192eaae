/*
 * Holds the list of widgets, which may itself be null.
 */
package com.orange.omnis.library.osk.carewidget.data.model

data class OskCareWidgetData(
    val widgets: List<Widget>?
)
