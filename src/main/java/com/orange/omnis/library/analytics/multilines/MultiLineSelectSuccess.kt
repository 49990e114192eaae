package com.orange.omnis.library.analytics.multilines

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Another line was selected. An event with no parameters.
 */
class MultiLineSelectSuccess : AnalyticsTag("multiline_select_success")
