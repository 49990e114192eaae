/*
 * Builds the fb_connection_success analytics tag with the connection method as its only detail.
 */
package com.orange.omnis.library.analytics.telco.flybox

import com.orange.omnis.library.analytics.AnalyticsTag

class FBConnectionSuccess(method: String) 
    : AnalyticsTag(name = "fb_connection_success", details = mapOf("method" to method))
