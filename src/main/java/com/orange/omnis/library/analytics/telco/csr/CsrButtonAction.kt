/*
 * Builds the csr_button_action analytics tag, sending the button name and reporting the key under
 * csr_url.
 */
package com.orange.omnis.library.analytics.telco.csr

import com.orange.omnis.library.analytics.AnalyticsTag

class CsrButtonAction(name: String, key: String) : AnalyticsTag(
  name = "csr_button_action",
  details = mapOf(
    "csr_button_name" to name,
    "csr_url" to key
  ),
)
