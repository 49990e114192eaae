/*
 * Holds eSim settings and copies them unchanged into ESimConfiguration. By default access is
 * shown, there is no payment URL or order id, the battery level is 70 and no plans are forbidden.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.ESimConfiguration
import com.orange.omnis.domain.user.Plan

@ConfigurationDslMarker
class ESimConfigurationBuilder {
    var displayESimAccess: Boolean = true

    var eSimPaymentUrl: String? = null

    var eSimPaymentCustomOrderId: String? = null

    /**
     * Not range-checked here; any Int is passed on.
     */
    var minBatteryLevel: Int = 70

    var forbiddenPlans: List<Plan.Type> = emptyList()

    internal fun build(): ESimConfiguration {
        return ESimConfiguration(
            displayESimAccess = displayESimAccess,
            eSimPaymentUrl = eSimPaymentUrl,
            eSimPaymentCustomOrderId = eSimPaymentCustomOrderId,
            minBatteryLevel = minBatteryLevel,
            forbiddenPlans = forbiddenPlans,
        )
    }
}
