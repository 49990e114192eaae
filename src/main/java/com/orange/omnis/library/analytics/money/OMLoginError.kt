package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The key is camelCase errorCode, unlike the error_code key in the transfer error tags.
 */
class OMLoginError(
    errorCode: String
) : AnalyticsTag(
    tagName = "om_login_error",
    data = mapOf("errorCode" to errorCode)
)
