package com.orange.omnis.storelocator.ui

import org.kodein.di.TypeReference
import com.orange.omnis.library.analytics.AnalyticsLogger

/**
 * Used to capture the AnalyticsLogger type at runtime.
 */
class ShopsAroundAnalyticsLoggerType : TypeReference<AnalyticsLogger>()
