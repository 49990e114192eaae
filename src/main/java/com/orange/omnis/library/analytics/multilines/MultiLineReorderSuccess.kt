package com.orange.omnis.library.analytics.multilines

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The lines were reordered. An event with no parameters.
 */
class MultiLineReorderSuccess : AnalyticsTag("multiline_reorder_success")
