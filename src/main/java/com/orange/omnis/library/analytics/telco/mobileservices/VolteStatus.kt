/*
 * Builds the ms_volte_service analytics tag, recording the given volte status string unchanged.
 */
package com.orange.omnis.library.analytics.telco.mobileservices

import com.orange.omnis.library.analytics.AnalyticsTag

class VolteStatus(volteStatus: String)

    : AnalyticsTag(name = "ms_volte_service", details = mapOf("volte_status" to volteStatus))
