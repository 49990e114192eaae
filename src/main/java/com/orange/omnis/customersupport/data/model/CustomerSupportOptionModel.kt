/*
 * Holds one customer support option as parsed from remote JSON: display texts, optional analytics
 * tags, styling strings and the URL to open.
 */
package com.orange.omnis.customersupport.data.model

import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigText

data class CustomerSupportOptionModel(
    val type: String,
    val title: RemoteConfigText,
    val ctaAnalyticsTag: String?,
    val urlAnalyticsTag: String?,
    val workingHours: RemoteConfigText,
    val description: RemoteConfigText,
    val logo: String,
    val sideColor: String,
    val actionButtonTitle: RemoteConfigText,
    val urlToOpen: String,
)
