/*
 * Builds the ms_5g_service analytics tag from a 5G status string and the RedirectFrom constant's
 * name, for example UNIVERSE_5G.
 */
package com.orange.omnis.library.analytics.telco.mobileservices

import com.orange.omnis.library.analytics.AnalyticsTag

class FiveGStatus(fiveGStatus: String, redirectFrom: RedirectFrom)

    : AnalyticsTag(name = "ms_5g_service", details = mapOf("5g_status" to fiveGStatus, "redirect_from" to redirectFrom.name))
