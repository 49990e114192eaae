/*
 * Builds the csr_section analytics tag, whose only detail is the section name.
 */
package com.orange.omnis.library.analytics.telco.csr

import com.orange.omnis.library.analytics.AnalyticsTag

class CsrSection(name: String) : AnalyticsTag(
  name = "csr_section",
  details = mapOf("csr_section_name" to name),
)
