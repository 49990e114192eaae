package com.orange.omnis.library.analytics.consumptionhistory

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * The consumption history could not be loaded. An event with no parameters.
 */
class ConsumptionHistoryError : AnalyticsTag("consumption_history_error")
