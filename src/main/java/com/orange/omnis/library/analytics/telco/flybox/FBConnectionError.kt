/*
 * Builds the fb_connection_error analytics tag, passing the method, error code and error message
 * through unchanged as details.
 */
package com.orange.omnis.library.analytics.telco.flybox

import com.orange.omnis.library.analytics.AnalyticsTag

class FBConnectionError(method: String, errorCode: String, errorMessage: String) 
    : AnalyticsTag(name = "fb_connection_error", details = mapOf("method" to method, "error_code" to errorCode, "error_message" to errorMessage))
