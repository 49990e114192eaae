/*
 * Builds the "topup_error" analytics tag from the top-up type's value, the method and the error
 * code, and passes error_om through as is, so it may be null.
 */
package com.orange.omnis.library.analytics.telco.topup

import com.orange.omnis.library.analytics.AnalyticsTag
import com.orange.omnis.library.analytics.telco.TopupType

class TopupError(topupType: TopupType, method: String, errorCode: String, errorOm: String?) : AnalyticsTag("topup_error",
        mapOf(
                "topup_type" to topupType.value,
                "method" to method,
                "error_code" to errorCode,
                "error_om" to errorOm
        )
)
