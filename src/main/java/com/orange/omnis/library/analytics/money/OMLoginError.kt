/*
 * Builds the om_login_error tag, whose only detail is the errorCode string.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMLoginError(
    errorCode: String
) : AnalyticsTag(
    name = "om_login_error",
    details = mapOf("errorCode" to errorCode)
)
