/*
 * Holds one dialog entry: analytics tags that show it at once or on the next dashboard opening,
 * its repeat interval in days, its texts and its button action.
 */
package com.orange.omnis.library.infodialog.data.model

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigAction
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText

data class InfoDialogEvent(
    val eventId: String?,
    val analyticsTags: List<String>?,
    val dashboardAnalyticsTags: List<String>?,
    val daysInterval: Int?,
    val title: RemoteConfigText?,
    val subtitle: RemoteConfigText?,
    val action: RemoteConfigAction?,
    val actionButtonTitle: RemoteConfigText?,
)
