package com.orange.omnis.storelocator.ui

import Ei.G_2
import com.orange.omnis.library.analytics.AnalyticsLogger

/**
 * Used to capture the AnalyticsLogger type at runtime.
 */
class ShopsAroundAnalyticsLoggerType : G_2<AnalyticsLogger>()
