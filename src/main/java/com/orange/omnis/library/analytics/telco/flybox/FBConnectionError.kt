package com.orange.omnis.library.analytics.telco.flybox

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Sends the connection method, error code and error message under fb_connection_error.
 */
class FBConnectionError(method: String, errorCode: String, errorMessage: String) 
    : AnalyticsTag(tag = "fb_connection_error", objects = mapOf("method" to method, "error_code" to errorCode, "error_message" to errorMessage))
