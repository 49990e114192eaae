/*
 * Wraps the list of deeplink actions in one response object.
 */
package com.orange.omnis.library.osk.carewidget.data.model

internal data class DeeplinkActionsResponse(
    val actions: List<DeeplinkAction>
)
