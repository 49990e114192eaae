package com.orange.omnis.library.analytics.telco.puk

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The PUK code was shown. An event with no parameters.
 */
class CodePukSuccess : AnalyticsTag("code_puk_success")
