package com.orange.omnis.library.analytics.consumptionhistory

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The consumption history was shown. An event with no parameters.
 */
class ConsumptionHistoryView : AnalyticsTag("consumption_history_view")
