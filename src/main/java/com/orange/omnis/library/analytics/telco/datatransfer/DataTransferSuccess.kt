/*
 * Builds the data_transfer_success tag with the transferred volume, adding fees only when they are
 * given.
 */
package com.orange.omnis.library.analytics.telco.datatransfer

import com.orange.omnis.library.analytics.AnalyticsTag

class DataTransferSuccess(transferedVolume: String, fees: String? = null) : AnalyticsTag(
  name = "data_transfer_success",
  details = if (fees.isNullOrEmpty()) {
    mapOf("transfered_volume" to transferedVolume)
  } else {
    mapOf("transfered_volume" to transferedVolume, "fees" to fees)
  },
)
