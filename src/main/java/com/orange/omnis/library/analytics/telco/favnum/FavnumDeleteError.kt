/*
 * Builds the favnum_delete_error tag, with the error code as its only detail.
 */
package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

class FavnumDeleteError(errorCode: String) : AnalyticsTag(
  name = "favnum_delete_error",
  details = mapOf("error_code" to errorCode),
)
