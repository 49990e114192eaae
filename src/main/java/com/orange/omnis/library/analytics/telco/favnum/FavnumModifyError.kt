/*
 * Builds the favnum_modify_error tag, with the error code as its only detail.
 */
package com.orange.omnis.library.analytics.telco.favnum

import com.orange.omnis.library.analytics.AnalyticsTag

class FavnumModifyError(errorCode: String) : AnalyticsTag(
  name = "favnum_modify_error",
  details = mapOf("error_code" to errorCode),
)
