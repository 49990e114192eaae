/*
 * Pairs a remote config action with a branch referrer and an identifier.
 */
package com.orange.omnis.library.osk.carewidget.data.model

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigAction

internal data class DeeplinkAction(
    val action: RemoteConfigAction,
    val branchReferrer: String,
    val id: String
)
