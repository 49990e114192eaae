/*
 * Builds the ms_volte_activate_error analytics tag, whose only detail is the supplied error code.
 */
package com.orange.omnis.library.analytics.telco.mobileservices

import com.orange.omnis.library.analytics.AnalyticsTag

class VolteSubscriptionError(errorCode: String)

    : AnalyticsTag(name = "ms_volte_activate_error", details = mapOf("error_code" to errorCode))
