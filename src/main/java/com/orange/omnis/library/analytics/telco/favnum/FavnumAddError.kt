/*
 * Builds the favnum_add_error tag, with the error code as its only detail.
 */
package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

class FavnumAddError(errorCode: String) : AnalyticsTag(
  name = "favnum_add_error",
  details = mapOf("error_code" to errorCode),
)
