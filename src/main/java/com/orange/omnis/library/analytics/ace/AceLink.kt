/*
 * Analytics event 'ace_link' recording a link's URL together with the catalog and page names.
 */
package com.orange.omnis.library.analytics.ace

import com.orange.omnis.library.analytics.AnalyticsTag

class AceLink(catalogName: String, pageName: String, url: String) : AnalyticsTag(
    "ace_link",
    mapOf("catalog_name" to catalogName, "page_name" to pageName, "url" to url)
)
