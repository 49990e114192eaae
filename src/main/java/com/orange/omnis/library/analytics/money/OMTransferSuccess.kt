/*
 * Builds om_transfer_success from the transfer type's value string and the amount converted with
 * toString.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMTransferSuccess(
    transferType: TransferType,
    amount: Number
) : AnalyticsTag(
    name = "om_transfer_success",
    details = mapOf("transfer_type" to transferType.value, "amount" to amount.toString())
)
