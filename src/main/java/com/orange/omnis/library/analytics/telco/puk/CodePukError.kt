package com.orange.omnis.library.analytics.telco.puk

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * AnalyticsTag definition to track code puk error
 */
class CodePukError(code: String) : AnalyticsTag(
    name = "code_puk_error",
    details = mapOf(
        "error_code" to code
    )
)
