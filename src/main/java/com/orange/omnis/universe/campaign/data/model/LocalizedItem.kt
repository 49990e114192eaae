/*
 * One campaign entry; its optional RemoteConfigAction is a var, so it can be replaced after the
 * item is built.
 */
package com.orange.omnis.universe.campaign.data.model

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigAction

data class LocalizedItem(
    val imageUrl: String,
    var remoteConfigAction: RemoteConfigAction?,
    val subtitle: String,
    val tag: LocalizedTag?,
    val title: String
)
