/*
 * Describes one care widget from remote config, with required texts for title, description and
 * button, a required background, and optional analytics tags, eligibility and button action.
 */
package com.orange.omnis.library.osk.carewidget.data.model

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigAction
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigEligibility
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText

data class Widget(
    val analyticsTag: String?,
    val actionAnalyticsTag: String?,
    val eligibility: RemoteConfigEligibility?,
    val title: RemoteConfigText,
    val description: RemoteConfigText,
    val background: Background,
    val buttonTitle: RemoteConfigText,
    val buttonAction: RemoteConfigAction?
)
