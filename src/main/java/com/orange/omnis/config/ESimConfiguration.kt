/*
 * Immutable eSIM settings; @JvmOverloads gives Java callers constructors that omit trailing
 * arguments and fall back to these defaults.
 */
package com.orange.omnis.config

import com.orange.omnis.domain.user.Plan

data class ESimConfiguration @JvmOverloads constructor(
    val displayESimAccess: Boolean = true,
    val eSimPaymentUrl: String? = null,
    val eSimPaymentCustomOrderId: String? = null,
    val minBatteryLevel: Int = 70,
    val forbiddenPlans: List<Plan.Type> = emptyList(),
)
