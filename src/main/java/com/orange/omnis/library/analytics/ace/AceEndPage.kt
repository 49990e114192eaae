/*
 * Analytics event 'ace_end_page' carrying the catalog and page names as its two parameters.
 */
package com.orange.omnis.library.analytics.ace

import com.orange.omnis.library.analytics.AnalyticsTag

class AceEndPage(catalogName: String, pageName: String) : AnalyticsTag(
    "ace_end_page",
    mapOf("catalog_name" to catalogName, "page_name" to pageName)
)
