/*
 * Describes a widget background as an optional image address and its optional opacity setting.
 */
package com.orange.omnis.library.osk.carewidget.data.model

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigBackgroundOpacity

data class Background(
    val imageURL: String?,
    val imageOpacity: RemoteConfigBackgroundOpacity?
)
