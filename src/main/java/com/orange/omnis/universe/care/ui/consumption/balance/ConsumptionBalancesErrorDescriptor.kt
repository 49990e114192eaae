/*
 * Maps balance-group update failures to a dedicated message resource and leaves every other error
 * to the inherited consumption mapping.
 */
package com.orange.omnis.universe.care.ui.consumption.balance

import androidx.annotation.StringRes
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.universe.care.ui.ResourceIds
import com.orange.omnis.universe.care.ui.consumption.ConsumptionErrorDescriptor

/**
 * Error descriptor of Balances related [OmnisError].
 */
internal class ConsumptionBalancesErrorDescriptor : ConsumptionErrorDescriptor() {

    /**
     * For example, a ConsumptionBalancesUpdateBalanceGroupsError yields the dashboard update error
     * string, and any other OmnisError gets whatever the parent returns.
     */
    @StringRes
    override fun getMessageResource(error: OmnisError) =
        when (error) {
            is ConsumptionBalancesUpdateBalanceGroupsError -> ResourceIds.string.consumption_balance_on_dashboard_update_error
            else -> super.getMessageResource(error)
        }
}
