package com.orange.omnis.universe.care.ui.consumption.balance

import com.orange.omnis.domain.OmnisError

/**
 * The error raised when the balance groups update fails.
 */
class ConsumptionBalancesUpdateBalanceGroupsError :
    OmnisError.Custom(ConsumptionBalancesUpdateBalanceGroupsError::class.java.name)
