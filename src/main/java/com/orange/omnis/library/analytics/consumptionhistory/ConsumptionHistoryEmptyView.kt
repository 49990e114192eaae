package com.orange.omnis.library.analytics.consumptionhistory

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The consumption history had nothing to show. An event with no parameters.
 */
class ConsumptionHistoryEmptyView : AnalyticsTag("consumption_history_empty_view")
