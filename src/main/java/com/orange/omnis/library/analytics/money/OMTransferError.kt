/*
 * Builds om_transfer_error with an error detail and code, each an empty string when the caller
 * omits it.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMTransferError(
    errorDetail: String = "",
    errorCode: String = ""
) : AnalyticsTag(
    name = "om_transfer_error",
    details = mapOf("error_detail" to errorDetail, "error_code" to errorCode)
)
