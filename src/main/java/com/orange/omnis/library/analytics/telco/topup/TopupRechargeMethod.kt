/*
 * Builds the "topup_recharge_method" analytics tag, which carries only the chosen method string.
 */
package com.orange.omnis.library.analytics.telco.topup

import com.orange.omnis.library.analytics.AnalyticsTag

class TopupRechargeMethod(method: String): AnalyticsTag("topup_recharge_method",
        mapOf(
                "method" to method
        )
)
