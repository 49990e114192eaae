package com.orange.omnis.library.analytics.telco.puk

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The PUK code screen was opened. An event with no parameters.
 */
class CodePukLaunch : AnalyticsTag("code_puk_launch")
