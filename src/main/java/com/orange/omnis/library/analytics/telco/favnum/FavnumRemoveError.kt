/*
 * Builds the favnum_remove_error tag, with the error code as its only detail.
 */
package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

class FavnumRemoveError(errorCode: String) : AnalyticsTag(
  name = "favnum_remove_error",
  details = mapOf("error_code" to errorCode),
)
