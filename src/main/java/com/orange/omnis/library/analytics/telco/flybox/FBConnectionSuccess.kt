package com.orange.omnis.library.analytics.telco.flybox

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Success counterpart of FBConnectionError; only the connection method is sent.
 */
class FBConnectionSuccess(method: String) 
    : AnalyticsTag(tag = "fb_connection_success", objects = mapOf("method" to method))
