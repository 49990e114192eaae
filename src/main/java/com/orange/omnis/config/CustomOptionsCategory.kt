package com.orange.omnis.config

import androidx.annotation.StringRes
import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * An options category of the country that opens [urlToOpen], optionally with the user's MSISDN
 * under [msisdnParameterName].
 */
data class CustomOptionsCategory(
    @StringRes val categoryTitleRes: Int,
    val urlToOpen: String,
    val msisdnParameterName: String? = null,
    val isMsisdnRequired: Boolean = false,
    val msisdnPrefix: String? = null,
    val analyticsTag: AnalyticsTag? = null,
)
