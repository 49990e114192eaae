package com.orange.omnis.storelocator.ui

import org.kodein.di.TypeReference as G_2
import com.orange.omnis.library.analytics.AnalyticsLogger

/**
 * Used to capture the AnalyticsLogger type at runtime.
 */
class ShopsAroundAnalyticsLoggerType : G_2<AnalyticsLogger>()
