/*
 * Bundles one widget action: its display title, analytics tag, related plan and remote-config
 * action, all of them nullable.
 */
package com.orange.omnis.library.osk.carewidget.ui.widget

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigAction
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText

data class OskCareWidgetAction(
    val title: RemoteConfigText?,
    val analyticsTag: String?,
    val plan: Plan?,
    val remoteConfigAction: RemoteConfigAction?
)
