package com.orange.omnis.library.analytics.telco.roamingservice

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * AnalyticsTag definition to track error on ABS
 */
class RoamingABSError(errorCode: String) : AnalyticsTag(
    name = "roaming_abs_error",
    details = mapOf(
        "error_code" to errorCode
    )
)
