/*
 * Exposes the current care widget as a state flow whose value may be null.
 */
package com.orange.omnis.library.osk.carewidget.data

import kotlinx.coroutines.flow.StateFlow
import com.orange.omnis.library.osk.carewidget.data.model.Widget

interface OskCareWidgetRepository {
    val widgetData: StateFlow<Widget?>
}
