/*
 * Builds the csr_category analytics tag, carrying only the given category name.
 */
package com.orange.omnis.library.analytics.telco.csr

import com.orange.omnis.library.analytics.AnalyticsTag

class CsrCategory(name: String) : AnalyticsTag(
  name = "csr_category",
  details = mapOf("csr_category_name" to name),
)
