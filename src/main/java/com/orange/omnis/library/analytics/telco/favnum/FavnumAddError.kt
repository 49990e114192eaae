package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

/**
 * Reports only the error code when adding a favourite number fails.
 */
class FavnumAddError(errorCode: String) : AnalyticsTag(
  tagKey = "favnum_add_error",
  tagValues = mapOf("error_code" to errorCode),
)
