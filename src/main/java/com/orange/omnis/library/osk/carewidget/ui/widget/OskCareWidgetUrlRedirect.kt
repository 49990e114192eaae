/*
 * Pairs an optional remote-config title with an optional redirect URL.
 */
package com.orange.omnis.library.osk.carewidget.ui.widget

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText

data class OskCareWidgetUrlRedirect(
    val title: RemoteConfigText?,
    val url: String?
)
