/*
 * Builds the data_transfer_error tag, which always carries both error_code and error_extra, even
 * when either is empty.
 */
package com.orange.omnis.library.analytics.telco.datatransfer

import com.orange.omnis.library.analytics.AnalyticsTag

class DataTransferError(errorCode: String, errorExtra: String) : AnalyticsTag(
  name = "data_transfer_error",
  details = mapOf("error_code" to errorCode, "error_extra" to errorExtra),
)
