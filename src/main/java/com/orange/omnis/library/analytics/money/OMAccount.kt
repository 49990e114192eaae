/*
 * Builds the om_account tag from a status, a balance and a feature name, storing the status and
 * balance value strings.
 */
package com.orange.omnis.library.analytics.money

import com.orange.omnis.library.analytics.AnalyticsTag

class OMAccount(
    clientStatus: ClientStatus,
    clientBalance: ClientBalance,
    featureName: String
) : AnalyticsTag(
    name = "om_account",
    details = mapOf(
        "om_status" to clientStatus.value, "om_balance" to clientBalance.value, "feature_name" to featureName
    )
)
